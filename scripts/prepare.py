#!/usr/bin/env python3
"""Prepares the Maven build of the app (run before `mvn`; the README and .ci/run do).

1. Fetches the AARs named in libs/aars.txt (Maven puts no AAR on a class path) and merges their
   classes.jar (and libs/*.jar) into BDIR/aars/classes.jar, the pom's system dependency; ARouter's
   classes are jetified there (support-library names to androidx), as an Android build does.
2. Compiles src/main/AndroidManifest.xml and src/main/res, with every AAR's res/, by Debian's aapt
   against framework-res.apk: R for the app's package and for every package whose R the code names,
   compiled once into BDIR/aars/r.jar, and BDIR/resources.ap_, which Robolectric reads through
   BDIR/test-config/com/android/tools/test_config.properties.
3. Copies src/main/java, less the files named in left-out.txt, into BDIR/main-src, and the stand-ins of
   stubs/NAME/ into BDIR/stubs-src.

BDIR is the environment variable BDIR, else "target" (then pass -Dbdir=DIR to mvn as well).
"""
import hashlib, os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BDIR = os.path.join(ROOT, os.environ.get('BDIR', 'target'))
M2 = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.solbeno.box.book'
JAVA_SRC = os.path.join(ROOT, 'src/main/java')


def run(cmd, **kw):
    r = subprocess.run(cmd, **kw)
    if r.returncode:
        sys.exit(f'prepare: failed: {" ".join(cmd[:6])} ...')


def digest(paths):
    h = hashlib.sha1()
    for p in sorted(paths):
        h.update(p.encode())
        if os.path.isfile(p):
            with open(p, 'rb') as f:
                h.update(f.read())
    return h.hexdigest()


# Jetifier: ARouter was compiled against the old support library; the app calls it with androidx types.
JETIFY = {
    'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
    'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
}


def jetify_name(s):
    for old, new in JETIFY.items():
        # whole class names only: followed by ';' (descriptor), end of string, or '$' (inner class)
        i = 0
        while True:
            i = s.find(old, i)
            if i < 0:
                break
            j = i + len(old)
            if j == len(s) or s[j] in ';$':
                s = s[:i] + new + s[j:]
                i += len(new)
            else:
                i = j
    return s


def jetify_class(data):
    if data[:4] != b'\xca\xfe\xba\xbe':
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out = bytearray(data[:10])
    p, i = 10, 1
    while i < count:
        tag = data[p]
        if tag == 1:
            n = struct.unpack('>H', data[p + 1:p + 3])[0]
            s = data[p + 3:p + 3 + n].decode('utf-8', 'surrogatepass')
            b = jetify_name(s).encode('utf-8', 'surrogatepass')
            out += bytes([1]) + struct.pack('>H', len(b)) + b
            p += 3 + n
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
                    19: 2, 20: 2}[tag]
            out += data[p:p + 1 + size]
            p += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    out += data[p:]
    return bytes(out)



def tree_files(top):
    out = []
    for d, _, fs in os.walk(top):
        out += [os.path.join(d, f) for f in fs]
    return out


def aar_coordinates():
    with open(os.path.join(ROOT, 'libs/aars.txt')) as f:
        return [l.split('#')[0].split() for l in f if l.split('#')[0].strip()]


def aar_path(coord):
    g, a, v = coord[0].split(':')
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.aar')


def fetch_aars(coords):
    missing = [c[0] for c in coords if not os.path.isfile(aar_path(c))]
    if not missing:
        return
    deps = ''.join(
        f'<dependency><groupId>{c.split(":")[0]}</groupId><artifactId>{c.split(":")[1]}</artifactId>'
        f'<version>{c.split(":")[2]}</version><type>aar</type><exclusions><exclusion><groupId>*</groupId>'
        f'<artifactId>*</artifactId></exclusion></exclusions></dependency>' for c in missing)
    d = os.path.join(BDIR, 'aar-fetch')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'pom.xml'), 'w') as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>aar-fetch'
                f'</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    run(['mvn', '-q', '-B', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'])


def for_aapt1(path, values):
    """Writes a library's resources in the forms that aapt 1 reads: <item type="id"> for <id>, no
    format on an attr of the android namespace, and @+id for an id that a layout names before it is
    declared (aapt 2 accepts all three)."""
    with open(path, encoding='utf-8') as f:
        text = f.read()
    if not values:
        new = text.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)
        return
    new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    new = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', new)
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)


def unpack_aars(coords):
    out = os.path.join(BDIR, 'aars')
    stamp = os.path.join(out, 'stamp')
    key = digest([os.path.join(ROOT, 'libs/aars.txt'), os.path.abspath(__file__)])
    if os.path.isfile(stamp) and open(stamp).read() == key:
        return
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(os.path.join(out, 'res'))
    seen = set()
    packages = []
    with zipfile.ZipFile(os.path.join(out, 'classes.jar.tmp'), 'w', zipfile.ZIP_DEFLATED) as merged:
        for c in coords:
            name = c[0].replace(':', '_')
            with zipfile.ZipFile(aar_path(c)) as aar:
                names = aar.namelist()
                if 'AndroidManifest.xml' in names:
                    pkg = ET.fromstring(aar.read('AndroidManifest.xml')).get('package')
                    if pkg and 'classes-only' not in c:
                        packages.append(pkg)
                for n in names:
                    if n.startswith('res/') and not n.endswith('/') and 'classes-only' not in c:
                        aar.extract(n, os.path.join(out, 'res', name))
                        if n.endswith('.xml'):
                            for_aapt1(os.path.join(out, 'res', name, n), n.startswith('res/values'))
                jars = [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
                for j in jars:
                    tmp = os.path.join(out, 'tmp.jar')
                    with open(tmp, 'wb') as f:
                        f.write(aar.read(j))
                    with zipfile.ZipFile(tmp) as inner:
                        for e in inner.infolist():
                            if e.is_dir() or e.filename in seen or e.filename.startswith('META-INF/MANIFEST') \
                                    or re.match(r'META-INF/.*\.(SF|RSA|DSA)$', e.filename):
                                continue
                            seen.add(e.filename)
                            data = inner.read(e)
                            if e.filename.startswith('com/alibaba/android/arouter/') and e.filename.endswith('.class'):
                                data = jetify_class(data)
                            merged.writestr(e, data)
                    os.remove(tmp)
    os.replace(os.path.join(out, 'classes.jar.tmp'), os.path.join(out, 'classes.jar'))
    with open(os.path.join(out, 'packages.txt'), 'w') as f:
        f.write('\n'.join(dict.fromkeys(packages)))
    with open(stamp, 'w') as f:
        f.write(key)


def left_out():
    with open(os.environ.get('LEFT_OUT', os.path.join(ROOT, 'left-out.txt'))) as f:
        return {l.strip() for l in f if l.strip() and not l.startswith('#')}


def r_packages():
    """The packages whose R the code names: imported X.R, or R used bare in a file of package X."""
    pkgs = set()
    for p in tree_files(JAVA_SRC) + tree_files(os.path.join(ROOT, 'stubs')):
        if not p.endswith(('.kt', '.java')):
            continue
        with open(p, encoding='utf-8', errors='replace') as f:
            text = f.read()
        pkgs.update(re.findall(r'^import\s+([\w.]+)\.R\s*;?\s*$', text, re.M))
        pkgs.update(re.findall(r'^import\s+([\w.]+)\.R\.\w+', text, re.M))
        m = re.search(r'^package\s+([\w.]+)', text, re.M)
        if m and re.search(r'(?<![\w.])R\.(id|layout|string|drawable|color|dimen|style|mipmap|anim|raw|array|'
                           r'attr|styleable|xml|integer|bool|font|menu|animator|plurals)\.', text):
            pkgs.add(m.group(1))
    return pkgs


def resources():
    out = os.path.join(BDIR, 'aars')
    res_dirs = [os.path.join(out, 'res', d, 'res') for d in sorted(os.listdir(os.path.join(out, 'res')))]
    app_res = os.path.join(ROOT, 'src/main/res')
    assets = os.path.join(ROOT, 'src/main/assets')
    manifest = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
    packages = [p for p in open(os.path.join(out, 'packages.txt')).read().split() if p]
    packages += sorted(r_packages())
    packages = [p for p in dict.fromkeys(packages) if p != APP_PACKAGE]
    inputs = [manifest, os.path.join(out, 'stamp'), os.path.abspath(__file__)] + tree_files(app_res)
    inputs += tree_files(assets) if os.path.isdir(assets) else []
    key = digest(inputs) + hashlib.sha1(':'.join(packages).encode()).hexdigest()
    stamp = os.path.join(BDIR, 'resources.stamp')
    rjar = os.path.join(out, 'r.jar')
    if not (os.path.isfile(stamp) and open(stamp).read() == key and os.path.isfile(rjar)):
        gen = os.path.join(BDIR, 'generated-sources/r')
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
               '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(BDIR, 'resources.ap_'),
               '--extra-packages', ':'.join(packages)]
        for d in [app_res] + res_dirs:
            if os.path.isdir(d):
                cmd += ['-S', d]
        if os.path.isdir(assets):
            cmd += ['-A', assets]
        run(cmd)
        classes = os.path.join(BDIR, 'r-classes')
        shutil.rmtree(classes, ignore_errors=True)
        os.makedirs(classes)
        sources = [p for p in tree_files(gen) if p.endswith('.java')]
        with open(os.path.join(BDIR, 'r-sources.txt'), 'w') as f:
            f.write('\n'.join(sources))
        run(['javac', '-nowarn', '--release', '8', '-J-Xmx4g', '-d', classes, '@' + os.path.join(BDIR, 'r-sources.txt')],
            stderr=subprocess.DEVNULL)
        with zipfile.ZipFile(rjar + '.tmp', 'w', zipfile.ZIP_DEFLATED) as z:
            for p in tree_files(classes):
                z.write(p, os.path.relpath(p, classes))
        os.replace(rjar + '.tmp', rjar)
        # R's ids are constants inlined into compiled classes: new ids need a whole compile, not an incremental one.
        for d in ('classes', 'test-classes', 'kotlin-ic', 'maven-status'):
            shutil.rmtree(os.path.join(BDIR, d), ignore_errors=True)
        shutil.rmtree(gen, ignore_errors=True)
        shutil.rmtree(classes, ignore_errors=True)
        with open(stamp, 'w') as f:
            f.write(key)
    cfg = os.path.join(BDIR, 'test-config/com/android/tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\nandroid_merged_resources={app_res}\n'
                f'android_merged_assets={assets}\nandroid_resource_apk={os.path.join(BDIR, "resources.ap_")}\n'
                f'android_custom_package={APP_PACKAGE}\n')


def sync_sources():
    skip = left_out()
    dst = os.path.join(BDIR, 'main-src')
    shutil.rmtree(dst, ignore_errors=True)
    for p in tree_files(JAVA_SRC):
        rel = os.path.relpath(p, ROOT)
        if rel in skip:
            continue
        t = os.path.join(dst, os.path.relpath(p, JAVA_SRC))
        os.makedirs(os.path.dirname(t), exist_ok=True)
        shutil.copy2(p, t)


def sync_stubs():
    """stubs/NAME/<package path> of every stand-in, merged into one source root (Kotlin finds a Java
    class by its package's folder under a root)."""
    dst = os.path.join(BDIR, 'stubs-src')
    shutil.rmtree(dst, ignore_errors=True)
    top = os.path.join(ROOT, 'stubs')
    for p in tree_files(top) if os.path.isdir(top) else []:
        rel = os.path.relpath(p, top).split(os.sep, 1)
        if len(rel) < 2 or not p.endswith(('.kt', '.java')):
            continue
        t = os.path.join(dst, rel[1])
        os.makedirs(os.path.dirname(t), exist_ok=True)
        shutil.copy2(p, t)


def main():
    os.makedirs(BDIR, exist_ok=True)
    coords = aar_coordinates()
    fetch_aars(coords)
    unpack_aars(coords)
    resources()
    sync_sources()
    sync_stubs()


if __name__ == '__main__':
    main()
