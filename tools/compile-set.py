#!/usr/bin/env python3
"""Finds the largest set of src/main/java files that compiles: kotlinc then javac, dropping
the files with errors until both pass, and writes them with their first error to
OUT/excluded.txt (tools/set-left-out.py copies that list into app/pom.xml).
CPFILE is the app's class path, written by
  mvn -B -q process-resources dependency:build-classpath -Dmdep.outputFile=CPFILE -Dmdep.includeScope=provided
RDIR is app/target/generated-sources/r (made by mvn generate-sources).
Usage: compile-set.py SRC CPFILE RDIR OUT [EXTRA_SRC_DIR...]"""
import os, re, subprocess, sys, glob
src, cpfile, rdir, out = [os.path.abspath(a) for a in sys.argv[1:5]]
M = os.path.expanduser('~/.m2/repository')
K = '2.2.10'
kcp = ':'.join(glob.glob(f'{M}/org/jetbrains/kotlin/kotlin-compiler-embeddable/{K}/*.jar') +
               glob.glob(f'{M}/org/jetbrains/kotlin/kotlin-stdlib/{K}/*.jar') +
               glob.glob(f'{M}/org/jetbrains/kotlin/kotlin-script-runtime/{K}/*.jar') +
               glob.glob(f'{M}/org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar') +
               glob.glob(f'{M}/org/jetbrains/kotlin/kotlin-daemon-embeddable/{K}/*.jar') +
               glob.glob(f'{M}/org/jetbrains/intellij/deps/trove4j/*/*.jar') +
               glob.glob(f'{M}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.*/*.jar') + glob.glob(f'{M}/org/jetbrains/annotations/13.0/*.jar'))
parcelize = f'{M}/org/jetbrains/kotlin/kotlin-parcelize-compiler/{K}/kotlin-parcelize-compiler-{K}.jar'
cp = open(cpfile).read().strip()
allfiles = sorted(os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(src) for f in fs
                  if (f.endswith('.kt') or f.endswith('.java')) and not re.search(r'\.\d\.java$', f))
rfiles = [os.path.join(d, f) for d, _, fs in os.walk(rdir) for f in fs if f.endswith('.java')]
excluded = {}
keep = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'keep-out.txt')
if os.path.exists(keep):  # files that stay out whatever compiles: path<TAB>reason
    excluded.update(l.rstrip('\n').split('\t', 1) for l in open(keep) if '\t' in l)
extra = [os.path.join(d, f) for x in sys.argv[5:] for d, _, fs in os.walk(x) for f in fs if f.endswith(('.java', '.kt'))]
os.makedirs(os.path.join(out, 'empty'), exist_ok=True)
def run(cmd):
    return subprocess.run(cmd, capture_output=True, text=True)
rnd = 0
while True:
    rnd += 1
    inc = [f for f in allfiles if f not in excluded]
    kt = [os.path.join(src, f) for f in inc if f.endswith('.kt')]
    jv = [os.path.join(src, f) for f in inc if f.endswith('.java')]
    kout = os.path.join(out, 'kotlin'); jout = os.path.join(out, 'java')
    subprocess.run(['rm', '-rf', kout, jout]); os.makedirs(kout); os.makedirs(jout)
    open(os.path.join(out, 'kargs'), 'w').write('\n'.join(['-cp', cp, '-d', kout, '-jvm-target', '17', '-no-stdlib', '-no-reflect',
        '-Xplugin=' + parcelize, '-opt-in=aws.smithy.kotlin.runtime.InternalApi'] + kt + jv + rfiles + extra))
    r = run(['java', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + os.path.join(out, 'kargs')])
    bad = {}
    for m in re.finditer(r'^(?:e: )?(?:file://)?([^\s:]+\.kt):(\d+):\d+:? (?:error: )?(.*)$', r.stdout + r.stderr, re.M):
        f = os.path.relpath(os.path.abspath(m.group(1)), src)
        if f in inc and f not in bad and not m.group(3).startswith('warning'):
            bad[f] = 'kt:' + m.group(2) + ' ' + m.group(3)[:150]
    if r.returncode != 0 and not bad:
        print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit(1)
    if bad:
        print(f'round {rnd}: kotlin drops {len(bad)}', flush=True)
        excluded.update(bad); continue
    open(os.path.join(out, 'jargs'), 'w').write('\n'.join(['-cp', cp + ':' + kout, '-d', jout, '-proc:none', '-nowarn',
        '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW', '-implicit:none', '-sourcepath', os.path.join(out, 'empty')] + jv + rfiles + [e for e in extra if e.endswith('.java')]))
    r = run(['javac', '@' + os.path.join(out, 'jargs')])
    for m in re.finditer(r'^([^\s:]+\.java):(\d+): error: (.*)$', r.stdout + r.stderr, re.M):
        f = os.path.relpath(os.path.abspath(m.group(1)), src)
        if f in inc and f not in bad:
            bad[f] = 'java:' + m.group(2) + ' ' + m.group(3)[:150]
    if r.returncode != 0 and not bad:
        print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit(1)
    if bad:
        print(f'round {rnd}: java drops {len(bad)}', flush=True)
        excluded.update(bad); continue
    break
with open(os.path.join(out, 'excluded.txt'), 'w') as f:
    for k in sorted(excluded):
        f.write(f'{k}\t{excluded[k]}\n')
print('compiles:', len(allfiles) - len(excluded), 'left out:', len(excluded))
