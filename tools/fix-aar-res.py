#!/usr/bin/env python3
"""Rewrites the aapt2-only constructs in unpacked AAR resources (argv[1]/<group>/<artifact>/res)
so that Debian's aapt (v1) reads them:
  <macro>                      -> dropped, its value put in place of each @macro/name
  <id name="x"/> in values     -> <item type="id" name="x"/>
  <attr name="android:x" format=...> in a styleable -> no format; repeated attrs of one styleable dropped
  <dimen>30%</dimen>           -> <item type="dimen" format="fraction">30%</item>
  inline <aapt:attr>           -> moved to its own file beside the parent, referenced by name
  res/navigation/x.xml         -> res/xml/x.xml with <item type="navigation" name="x">@xml/x</item>
Usage: fix-aar-res.py RES_DIR...
"""
import glob, os, re, sys
import xml.etree.ElementTree as ET

ANDROID = 'http://schemas.android.com/apk/res/android'
AAPT = 'http://schemas.android.com/aapt'
for prefix, uri in (('android', ANDROID), ('aapt', AAPT), ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('tools', 'http://schemas.android.com/tools')):
    ET.register_namespace(prefix, uri)

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
ID = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ID_BODY = re.compile(r'<id\s+name="([^"]+)"\s*>\s*</id>')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', re.S)
FRACTION = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>')


def fix_styleable(m):
    seen, out, last = set(), [], 0
    body = m.group(2)
    for a in ATTR.finditer(body):
        out.append(body[last:a.start()])
        last = a.end()
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if name in seen:
            continue
        seen.add(name)
        text = a.group(0)
        if name.startswith('android:'):
            text = re.sub(r'\s+format="[^"]*"', '', text)
        out.append(text)
    out.append(body[last:])
    return m.group(1) + ''.join(out) + m.group(3)


def fix_values(res):
    macros = {}
    files = glob.glob(os.path.join(res, 'values*', '*.xml'))
    for f in files:
        for name, value in MACRO.findall(open(f, encoding='utf-8').read()):
            macros[name] = value.strip()
    def expand(text):
        for _ in range(5):
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if new == text:
                break
            text = new
        return text
    for f in files:
        text = open(f, encoding='utf-8').read()
        new = MACRO.sub('', text)
        new = ID.sub(r'<item type="id" name="\1"/>', new)
        new = ID_BODY.sub(r'<item type="id" name="\1"/>', new)
        new = STYLEABLE.sub(fix_styleable, new)
        new = FRACTION.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        if macros:
            new = expand(new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)
    if macros:
        for f in glob.glob(os.path.join(res, '*', '*.xml')):
            if os.path.basename(os.path.dirname(f)).startswith('values'):
                continue
            text = open(f, encoding='utf-8').read()
            new = expand(text)
            if new != text:
                open(f, 'w', encoding='utf-8').write(new)


def fix_inline(res):
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            continue
        text = open(f, encoding='utf-8').read()
        if 'aapt:attr' not in text:
            continue
        tree = ET.parse(f)
        base, count = os.path.splitext(os.path.basename(f))[0], [0]
        folder = os.path.dirname(f)
        kind = os.path.basename(folder).split('-')[0]
        def walk(parent):
            for child in list(parent):
                if child.tag == '{%s}attr' % AAPT:
                    inner = list(child)[0]
                    walk(inner)
                    name = '%s__aapt%d' % (base, count[0])
                    count[0] += 1
                    ET.ElementTree(inner).write(os.path.join(folder, name + '.xml'), encoding='utf-8', xml_declaration=True)
                    attr = child.get('name')
                    if attr.startswith('android:'):
                        attr = '{%s}%s' % (ANDROID, attr[len('android:'):])
                    parent.set(attr, '@%s/%s' % (kind, name))
                    parent.remove(child)
                else:
                    walk(child)
        walk(tree.getroot())
        tree.write(f, encoding='utf-8', xml_declaration=True)


def fix_navigation(res):
    nav = os.path.join(res, 'navigation')
    if not os.path.isdir(nav):
        return
    os.makedirs(os.path.join(res, 'xml'), exist_ok=True)
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    items = []
    for f in sorted(glob.glob(os.path.join(nav, '*.xml'))):
        name = os.path.splitext(os.path.basename(f))[0]
        os.rename(f, os.path.join(res, 'xml', name + '.xml'))
        items.append('  <item type="navigation" name="%s">@xml/%s</item>' % (name, name))
    os.rmdir(nav)
    with open(os.path.join(res, 'values', 'navigation-aliases.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(items))


for res in sys.argv[1:]:
    fix_values(res)
    fix_inline(res)
    fix_navigation(res)
