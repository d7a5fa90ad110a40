#!/usr/bin/env python3
"""Writes tools/fwext/: an "android" resource package holding the public framework resources of
Robolectric's android-all (API 35) that Debian's framework-res.apk (API 29) lacks, at their real
ids, so that aapt can link library resources that use them (android:lStar, system colours ...).
Usage: gen-fwext.py ANDROID_ALL_JAR FRAMEWORK_RES_APK OUT_DIR"""
import os, struct, sys, zipfile
from xml.sax.saxutils import escape

SPEC_PUBLIC = 0x40000000
TYPES = ('attr', 'id', 'style', 'string', 'dimen', 'color', 'integer', 'bool', 'array', 'fraction')
FORMATS = [(0x01, 'reference'), (0x02, 'string'), (0x04, 'integer'), (0x08, 'boolean'), (0x10, 'color'),
           (0x20, 'float'), (0x40, 'dimension'), (0x80, 'fraction')]


def strings(data, off):
    _, hsize, _, count, _, flags, sstart, _ = struct.unpack_from('<HHIIIIII', data, off)
    utf8 = flags & 0x100
    offs = struct.unpack_from('<%dI' % count, data, off + hsize)
    out = []
    for o in offs:
        p = off + sstart + o
        if utf8:
            n = data[p]; p += 2 if n & 0x80 else 1
            n = data[p]
            if n & 0x80:
                n = ((n & 0x7f) << 8) | data[p + 1]; p += 2
            else:
                p += 1
            out.append(data[p:p + n].decode('utf-8', 'replace'))
        else:
            n = struct.unpack_from('<H', data, p)[0]; p += 2
            if n & 0x8000:
                n = ((n & 0x7fff) << 16) | struct.unpack_from('<H', data, p)[0]; p += 2
            out.append(data[p:p + 2 * n].decode('utf-16-le', 'replace'))
    return out


def parse(data):
    """-> {(type, name): (id, public, [entries of the default config])}; an entry is (value) or (parent, [(key, value)])"""
    res = {}
    _, hsize, size, _ = struct.unpack_from('<HHII', data, 0)
    pos = hsize
    gstrings = None
    while pos < size:
        ctype, chsize, csize = struct.unpack_from('<HHI', data, pos)
        if ctype == 0x0001:
            gstrings = strings(data, pos)
        elif ctype == 0x0200:
            pid = struct.unpack_from('<I', data, pos + 8)[0]
            tstr, _, kstr = struct.unpack_from('<III', data, pos + 8 + 4 + 256)
            types = strings(data, pos + tstr)
            keys = strings(data, pos + kstr)
            p = pos + chsize
            specs = {}
            while p < pos + csize:
                t, th, ts = struct.unpack_from('<HHI', data, p)
                if t == 0x0202:
                    tid = data[p + 8]
                    n = struct.unpack_from('<I', data, p + 12)[0]
                    specs[tid] = struct.unpack_from('<%dI' % n, data, p + th)
                elif t == 0x0201:
                    tid, tflags = data[p + 8], data[p + 9]
                    n, estart = struct.unpack_from('<II', data, p + 12)
                    csz = struct.unpack_from('<I', data, p + 20)[0]
                    default = not any(data[p + 24:p + 20 + csz])
                    tname = types[tid - 1]
                    if tflags & 1:
                        idx = [struct.unpack_from('<HH', data, p + th + 4 * i) for i in range(n)]
                        idx = [(a, b * 4) for a, b in idx]
                    elif tflags & 2:
                        idx = [(i, o * 4) for i, o in enumerate(struct.unpack_from('<%dH' % n, data, p + th)) if o != 0xffff]
                    else:
                        idx = [(i, o) for i, o in enumerate(struct.unpack_from('<%dI' % n, data, p + th)) if o != 0xffffffff]
                    for i, o in idx:
                        e = p + estart + o
                        esize, eflags = struct.unpack_from('<HH', data, e)
                        rid = (pid << 24) | (tid << 16) | i
                        if eflags & 0x8:  # compact entry: key in size, type in high flags byte
                            key = keys[esize]
                            value = (eflags >> 8, struct.unpack_from('<I', data, e + 4)[0])
                        else:
                            key = keys[struct.unpack_from('<I', data, e + 4)[0]]
                            if eflags & 1:
                                parent, count = struct.unpack_from('<II', data, e + 8)
                                items = []
                                q = e + esize
                                for _ in range(count):
                                    name = struct.unpack_from('<I', data, q)[0]
                                    dt, d = data[q + 7], struct.unpack_from('<I', data, q + 8)[0]
                                    items.append((name, (dt, d)))
                                    q += 12
                                value = (parent, items)
                            else:
                                value = (data[e + esize + 3], struct.unpack_from('<I', data, e + esize + 4)[0])
                        k = (tname, key)
                        old = res.get(k)
                        pub = bool(specs.get(tid, [0] * (i + 1))[i] & SPEC_PUBLIC) if i < len(specs.get(tid, ())) else False
                        if old is None:
                            res[k] = [rid, pub, None]
                        if default and res[k][2] is None:
                            res[k][2] = value
                p += ts
        pos += csize
    return res, gstrings


def main():
    jar, apk, out = sys.argv[1:4]
    with zipfile.ZipFile(jar) as z:
        new, gstr = parse(z.read('resources.arsc'))
    with zipfile.ZipFile(apk) as z:
        old, _ = parse(z.read('resources.arsc'))
    byid = {v[0]: k for k, v in new.items()}
    oldnames = {k for k in old}
    counts = {}
    for (t, n), (rid, _, _) in old.items():
        counts[t] = max(counts.get(t, 0), (rid & 0xffff) + 1)
    values, public = [], []
    def ref(d):
        k = byid.get(d)
        return '@android:%s/%s' % k if k else None
    def fmt(dt, d):
        if dt == 0x01: return ref(d)
        if dt == 0x02: return '?' + (ref(d) or '')[1:] if ref(d) else None
        if dt == 0x03: return gstr[d] if gstr else None
        if dt == 0x04: return repr(struct.unpack('<f', struct.pack('<I', d))[0])
        if dt == 0x05:
            units = ['px', 'dp', 'sp', 'pt', 'in', 'mm']
            mant = (d >> 8) * [1.0 / 2 ** 0, 1.0 / 2 ** 7, 1.0 / 2 ** 15, 1.0 / 2 ** 23][(d >> 4) & 3]
            if mant >= 2 ** 23: mant -= 2 ** 24
            return '%g%s' % (mant, units[d & 0xf])
        if dt in (0x10, 0x11): return str(struct.unpack('<i', struct.pack('<I', d))[0])
        if dt == 0x12: return 'true' if d else 'false'
        if 0x1c <= dt <= 0x1f: return '#%08x' % d
        return None
    tbyte = {}
    for (t, n), (rid, _, _) in old.items():
        tbyte.setdefault(t, (rid >> 16) & 0xff)
    for (t, n), (rid, pub, val) in sorted(new.items(), key=lambda kv: kv[1][0]):
        if not pub or t not in TYPES or (t, n) in oldnames or val is None or (rid >> 16) & 0xff != tbyte.get(t):
            continue
        if t == 'attr':
            items = dict(val[1]) if isinstance(val[1], list) else {}
            f = items.get(0x01000000, (0, 0))[1]
            formats = [name for bit, name in FORMATS if f & bit]
            syms = [(byid.get(k, (None, None))[1], d) for k, (dt, d) in val[1] if k & 0xff000000 == 0x01000000 and (k >> 16) & 0xff != 0] if isinstance(val[1], list) else []
            kind = 'enum' if f & 0x10000 else 'flag' if f & 0x20000 else None
            inner = ''
            if kind and syms:
                inner = ''.join('<%s name="%s" value="%d"/>' % (kind, s, struct.unpack('<i', struct.pack('<I', d))[0]) for s, d in syms if s and s not in ('default',))
            fattr = ' format="%s"' % '|'.join(formats) if formats else ''
            values.append('<attr name="%s"%s>%s</attr>' % (n, fattr, inner) if inner else '<attr name="%s"%s/>' % (n, fattr))
        elif t == 'id':
            values.append('<item type="id" name="%s"/>' % n)
        elif t == 'style':
            parent, items = val
            p = ref(parent)
            body = ''.join('<item name="%s">%s</item>' % ('android:' + byid[k][1], escape(fmt(*v) or ''))
                           for k, v in items if k in byid and fmt(*v) is not None)
            values.append('<style name="%s"%s>%s</style>' % (n, ' parent="%s"' % p if p else '', body))
        elif t in ('array',):
            continue
        else:
            v = fmt(*val) if not isinstance(val[1], list) else None
            if v is None or (t != 'string' and val[0] == 0x03):
                continue
            tag = {'fraction': 'item type="fraction"', 'integer': 'integer', 'bool': 'bool', 'string': 'string',
                   'dimen': 'dimen', 'color': 'color'}[t]
            end = tag.split()[0]
            if t == 'dimen' and v.lstrip('-')[0].isdigit() is False:
                continue
            values.append('<%s name="%s">%s</%s>' % (tag, n, escape(v), end))
        public.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, n, rid))
    # pad each type to at least framework-res's entry count, so aapt accepts ids beyond it
    for t in TYPES:
        if t in ('array',):
            continue
        n = counts.get(t, 0)
        if n:
            pad = 'zz_fwext_pad_' + t
            rid = 0x01000000 | (([v[0] for k, v in new.items() if k[0] == t] or [0x01000000])[0] & 0x00ff0000) | (n - 1)
            if not any(l.endswith('id="0x%08x"/>' % rid) for l in public) and (t, pad) not in new:
                if t == 'attr': values.append('<attr name="%s" format="integer"/>' % pad)
                elif t == 'id': values.append('<item type="id" name="%s"/>' % pad)
                elif t == 'style': values.append('<style name="%s"/>' % pad)
                elif t == 'fraction': values.append('<item type="fraction" name="%s">1%%</item>' % pad)
                else: values.append('<%s name="%s">%s</%s>' % (t, pad, {'string': 'x', 'dimen': '0dp', 'color': '#00000000', 'integer': '0', 'bool': 'false'}[t], t))
                public.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, pad, rid))
    os.makedirs(os.path.join(out, 'res', 'values'), exist_ok=True)
    with open(os.path.join(out, 'res', 'values', 'values.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(values) + '\n</resources>\n')
    with open(os.path.join(out, 'res', 'values', 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(public) + '\n</resources>\n')
    with open(os.path.join(out, 'AndroidManifest.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    print(len(public), 'resources')


main()
