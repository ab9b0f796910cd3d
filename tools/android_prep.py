#!/usr/bin/env python3
"""Android resource/AAR step of the Maven build (run by exec-maven-plugin in generate-sources).

 1. explodes the AARs that maven-dependency-plugin copied to target/aar/{main,test}/
 2. extracts classes.jar and libs/*.jar of each AAR into target/classes (main) or
    target/test-classes (test), so javac, kotlinc and surefire see them
 3. compiles src/main/res and every AAR's res/ with aapt2 (Debian package `aapt`),
    inlining <macro> resources first (aapt2 2.19 predates them), then links them
    against an android.jar/framework apk into target/<finalName>.ap_, with the assets of
    src/main/assets and of every AAR merged into target/android/assets
 4. writes R.java for the app package (all resources) and, for every AAR package,
    an R.java holding that AAR's own symbols (from its R.txt) with the app's final ids
 5. writes com/android/tools/test_config.properties into target/test-classes for Robolectric

usage: android_prep.py BASEDIR BUILD_DIR ANDROID_JAR APP_PACKAGE [MIN_SDK TARGET_SDK]
"""
import os, re, shutil, subprocess, sys, zipfile

basedir, build, android_jar, app_pkg = sys.argv[1:5]
min_sdk = sys.argv[5] if len(sys.argv) > 5 else "24"
target_sdk = sys.argv[6] if len(sys.argv) > 6 else "35"
AAPT2 = os.environ.get("AAPT2", "aapt2")

main_res = os.path.join(basedir, "src/main/res")
manifest = os.path.join(basedir, "src/main/AndroidManifest.xml")
assets = os.path.join(basedir, "src/main/assets")
gen_r = os.path.join(build, "generated-sources/r")
classes = os.path.join(build, "classes")
test_classes = os.path.join(build, "test-classes")
work = os.path.join(build, "android")
apk = os.path.join(build, "app.ap_")


def newer(src, dst):
    return not os.path.exists(dst) or os.path.getmtime(src) > os.path.getmtime(dst)


def fetch_extra_aars():
    """AARs whose POM Maven cannot read (android-deps/extra-aars.txt, G:A:V per line): taken
    without their POM by maven-dependency-plugin 2.8's `copy` (which resolves the file alone; newer
    versions read the POM) and put beside the others"""
    listing = os.path.join(basedir, "android-deps/extra-aars.txt")
    if not os.path.exists(listing):
        return
    repo = os.path.expanduser("~/.m2/repository")
    for line in open(listing, encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        g, a, v = line.split(":")
        src = os.path.join(repo, *g.split("."), a, v, f"{a}-{v}.aar")
        if not os.path.exists(src):
            out = os.path.join(build, "dependency")
            subprocess.run(["mvn", "-q", "-B", "org.apache.maven.plugins:maven-dependency-plugin:2.8:copy", f"-Dartifact={g}:{a}:{v}:aar",
                            f"-DoutputDirectory={out}"], check=True)
            src = os.path.join(out, f"{a}-{v}.aar")
        dst = os.path.join(build, "aar", "main", f"{g}.{a}.aar")
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        if newer(src, dst):
            shutil.copy2(src, dst)


def explode(scope):
    """unzip each AAR of target/aar/<scope> into target/android/aar/<scope>/<name>/"""
    out = []
    src = os.path.join(build, "aar", scope)
    if not os.path.isdir(src):
        return out
    for f in sorted(os.listdir(src)):
        if not f.endswith(".aar"):
            continue
        aar = os.path.join(src, f)
        d = os.path.join(work, "aar", scope, f[:-4])
        stamp = os.path.join(d, ".exploded")
        if newer(aar, stamp):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            open(stamp, "w").close()
        out.append(d)
    return out


def extract_classes(aar_dirs, dest):
    """classes.jar + libs/*.jar of each AAR -> dest (a folder that is on the class path)"""
    os.makedirs(dest, exist_ok=True)
    n = 0
    for d in aar_dirs:
        stamp = os.path.join(dest, ".aar-" + os.path.basename(d))
        if not newer(os.path.join(d, ".exploded"), stamp):
            continue
        open(stamp, "w").close()
        jars = [os.path.join(d, "classes.jar")]
        libs = os.path.join(d, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for j in jars:
            if not os.path.exists(j):
                continue
            with zipfile.ZipFile(j) as z:
                for e in z.infolist():
                    name = e.filename
                    if e.is_dir() or name.upper().startswith("META-INF/MANIFEST") or \
                            re.match(r"META-INF/.*\.(SF|RSA|DSA)$", name, re.I):
                        continue
                    path = z.extract(e, dest)
                    n += 1
                    if name.endswith(".class"):
                        cap_class_version(path)
    return n


def cap_class_version(path):
    """flexible-adapter 5.1.0 (and -ui 1.0.0) on Central are Java 21 class files of plain Java 8
    bytecode: marked as Java 17 files, javac 17 and the test JVM read them"""
    with open(path, "r+b") as f:
        head = f.read(8)
        if len(head) == 8 and head[:4] == b"\xca\xfe\xba\xbe" and int.from_bytes(head[6:8], "big") > 61:
            f.seek(6)
            f.write((61).to_bytes(2, "big"))


def aar_package(d):
    m = os.path.join(d, "AndroidManifest.xml")
    if not os.path.exists(m):
        return None
    g = re.search(r'package="([^"]+)"', open(m, encoding="utf-8").read())
    return g.group(1) if g else None


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)


def res_for_aapt2(name, res):
    """aapt2 2.19 knows no <macro>: inline @macro/x references into a copy of the folder"""
    has_macro = False
    for root, _, files in os.walk(res):
        if os.path.basename(root).startswith("values"):
            for f in files:
                if f.endswith(".xml") and "<macro" in open(os.path.join(root, f), encoding="utf-8").read():
                    has_macro = True
    if not has_macro:
        return res
    dst = os.path.join(work, "res-inlined", name)
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(res, dst)
    macros = {}
    for root, _, files in os.walk(dst):
        if os.path.basename(root).startswith("values"):
            for f in files:
                p = os.path.join(root, f)
                s = open(p, encoding="utf-8").read()
                found = MACRO.findall(s)
                if found:
                    macros.update({k: v.strip() for k, v in found})
                    open(p, "w", encoding="utf-8").write(MACRO.sub("", s))

    def resolve(v, depth=0):
        if depth > 10:
            return v
        return re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: resolve(macros[m.group(1)], depth + 1), v)

    for root, _, files in os.walk(dst):
        for f in files:
            p = os.path.join(root, f)
            if f.endswith(".xml"):
                s = open(p, encoding="utf-8").read()
                if "@macro/" in s:
                    open(p, "w", encoding="utf-8").write(resolve(s))
    return dst


def run(cmd):
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    out = "\n".join(l for l in r.stdout.splitlines() if "Unknown chunk type" not in l)
    if out.strip():
        print(out)
    if r.returncode != 0:
        sys.exit(f"failed ({r.returncode}): {' '.join(cmd[:3])} ...")


def parse_rtxt(path):
    """R.txt lines: 'int attr foo 0x7f010000' / 'int[] styleable Foo { 0x..., 0x... }'"""
    syms = {}
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3])
    return syms


def write_r(pkg, symbols, app_syms, final):
    by_type = {}
    for (t, n) in symbols:
        if (t, n) in app_syms:
            by_type.setdefault(t, []).append(n)
    mod = "public static final" if final else "public static"
    out = [f"package {pkg};", "", "public final class R {", "  private R() {}"]
    for t in sorted(by_type):
        out.append(f"  public static final class {t} {{")
        for n in sorted(by_type[t]):
            jt, v = app_syms[(t, n)]
            out.append(f"    {mod} {jt} {n} = {v};" if jt == "int" else f"    {mod} int[] {n} = {v};")
        out.append("  }")
    out.append("}")
    d = os.path.join(gen_r, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(out) + "\n")


def main():
    fetch_extra_aars()
    main_aars = explode("main")
    test_aars = explode("test")
    n1 = extract_classes(main_aars, classes)
    n2 = extract_classes(test_aars, test_classes)
    print(f"[android_prep] {len(main_aars)} main AARs ({n1} class files) -> {classes}; "
          f"{len(test_aars)} test AARs ({n2}) -> {test_classes}")

    flat = os.path.join(work, "flat")
    os.makedirs(flat, exist_ok=True)
    lib_zips, lib_syms = [], {}
    for d in main_aars:
        name = os.path.basename(d)
        res = os.path.join(d, "res")
        rtxt = os.path.join(d, "R.txt")
        pkg = aar_package(d)
        if pkg and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            lib_syms.setdefault(pkg, set()).update(parse_rtxt(rtxt).keys())
        if os.path.isdir(res) and any(os.scandir(res)):
            z = os.path.join(flat, name + ".zip")
            if newer(os.path.join(d, ".exploded"), z):
                run([AAPT2, "compile", "--dir", res_for_aapt2(name, res), "-o", z])
            lib_zips.append(z)
    # the app's assets with every AAR's (e.g. libphonenumber's metadata), the app's last so they win
    merged_assets = os.path.join(work, "assets")
    shutil.rmtree(merged_assets, ignore_errors=True)
    for src_dir in [os.path.join(d, "assets") for d in main_aars] + [assets]:
        if os.path.isdir(src_dir):
            shutil.copytree(src_dir, merged_assets, dirs_exist_ok=True)
    app_zip = os.path.join(flat, "app.zip")
    if os.path.isdir(main_res):
        run([AAPT2, "compile", "--dir", res_for_aapt2("app", main_res), "-o", app_zip])

    shutil.rmtree(gen_r, ignore_errors=True)
    os.makedirs(gen_r, exist_ok=True)
    rtxt = os.path.join(work, "R.txt")
    cmd = [AAPT2, "link", "-o", apk, "--manifest", manifest, "-I", android_jar,
           "--auto-add-overlay", "--java", gen_r, "--custom-package", app_pkg,
           "--output-text-symbols", rtxt,
           "--min-sdk-version", min_sdk, "--target-sdk-version", target_sdk]
    if os.path.isdir(merged_assets):
        cmd += ["-A", merged_assets]
    # resource ids the code holds as numbers (e.g. IntroVideoFragment's raw video) keep their values
    stable = os.path.join(basedir, "android-deps/stable-ids.txt")
    if os.path.exists(stable):
        cmd += ["--stable-ids", stable]
    for z in lib_zips:          # overlays: the last one given wins, so the app goes last
        cmd += ["-R", z]
    if os.path.exists(app_zip):
        cmd += ["-R", app_zip]
    run(cmd)

    app_syms = parse_rtxt(rtxt)
    for pkg, syms in sorted(lib_syms.items()):
        if pkg != app_pkg:
            write_r(pkg, syms, app_syms, final=False)
    print(f"[android_prep] linked {apk}; R.java for {app_pkg} + {len(lib_syms)} library packages")

    cfg_dir = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\n")
        f.write(f"android_merged_manifest={manifest}\n")
        f.write(f"android_merged_assets={merged_assets}\n")
        f.write(f"android_custom_package={app_pkg}\n")


main()
