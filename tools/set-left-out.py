#!/usr/bin/env python3
"""Copies the files that compile-set.py left out (OUT/excluded.txt) into the left-out excludes
of app/pom.xml. Usage: set-left-out.py OUT"""
import os, re, sys
left = [l.split('\t')[0] for l in open(os.path.join(sys.argv[1], 'excluded.txt')) if l.strip()]
pom = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'app', 'pom.xml')
text = open(pom).read()
body = '\n'.join('                    <exclude>%s</exclude>' % f for f in left)
text = re.sub(r'(<!-- left-out: [^>]*-->\n)(.*?)(\n\s*</excludes>)', lambda m: m.group(1) + body + m.group(3), text, flags=re.S)
open(pom, 'w').write(text)
print(len(left), 'files left out')
