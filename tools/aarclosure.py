#!/usr/bin/env python3
"""Resolve the full runtime closure of Android (AAR) + plain-jar dependencies the way Gradle
does (the highest requested version of each group:artifact wins; pins override), and write it
into pom.xml as a flat <dependencies> block (every entry typed, every entry with a wildcard
exclusion, so Maven itself resolves nothing transitively).

Why: androidx/material POMs name many AAR dependencies without <type>aar</type>; Maven then
looks for .jar files that do not exist. And Maven's nearest-wins would pick old versions.

POMs are read from the local repository; missing ones are fetched with
`mvn dependency:get -Dartifact=G:A:V:pom -Dtransitive=false` (the ordinary Maven client).

usage:
  aarclosure.py --roots android-deps/roots.txt --pins android-deps/pins.txt            # list
  aarclosure.py --roots ... --pins ... --update-pom pom.xml                              # rewrite block
roots.txt / pins.txt: one G:A:V per line, '#' comments. Pins force a version (like
dependencyManagement), or leave an artifact out with the version "-"; use them to align library families (lifecycle-*, *-ktx, kotlin-stdlib-*).
The block in pom.xml lies between the lines containing BEGIN-ANDROID-DEPS and END-ANDROID-DEPS.
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"
errors = []


def pom_path(g, a, v):
    return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"


def fetch(gavs):
    todo = sorted({x for x in gavs if not os.path.exists(pom_path(*x))})

    def one(x):
        g, a, v = x
        subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                        "-Dtransitive=false"], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)

    with ThreadPoolExecutor(8) as ex:
        list(ex.map(one, todo))


def vkey(v):
    out = []
    for p in re.split(r"[.\-]", v):
        if p.isdigit():
            out.append((2, int(p), ""))
        else:  # qualifiers (alpha, beta, rc, ...) sort below the release
            out.append((0 if re.sub(r"\d+", "", p.lower()) in ("alpha", "beta", "rc") else 1, 0, p))
    out.append((1, 0, ""))
    return out


def txt(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


_cache = {}


def parse(g, a, v):
    """-> (packaging, [(g, a, v, type)], {(g, a): managed version}) or None if not served"""
    k = (g, a, v)
    if k in _cache:
        return _cache[k]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        _cache[k] = None
        return None
    root = ET.parse(p).getroot()
    props = {"project.version": v, "project.groupId": g, "version": v}
    pr = root.find(NS + "properties")
    if pr is not None:
        for c in pr:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()

    def sub(s):
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s

    managed = {}
    dm = root.find(NS + "dependencyManagement")
    if dm is not None and dm.find(NS + "dependencies") is not None:
        for d in dm.find(NS + "dependencies").findall(NS + "dependency"):
            mg, ma, mv = sub(txt(d, "groupId")), sub(txt(d, "artifactId")), sub(txt(d, "version"))
            if mv and (txt(d, "scope") or "") == "import":     # a BOM
                fetch([(mg, ma, mv)])
                r = parse(mg, ma, mv)
                if r:
                    for kk, vv in r[2].items():
                        managed.setdefault(kk, vv)
            elif mv:
                managed[(mg, ma)] = mv
    deps = []
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            if (txt(d, "scope") or "compile") not in ("compile", "runtime"):
                continue
            if (txt(d, "optional") or "false") == "true":
                continue
            dg, da = sub(txt(d, "groupId")), sub(txt(d, "artifactId"))
            dv = sub(txt(d, "version")) or managed.get((dg, da))
            if dv is None:
                print(f"WARN no version for {dg}:{da} in {g}:{a}:{v}", file=sys.stderr)
                continue
            deps.append((dg, da, dv.strip("[]()").split(",")[0], txt(d, "type") or "jar"))
    _cache[k] = (packaging_of(root), deps, managed)
    return _cache[k]


def packaging_of(root):
    return txt(root, "packaging") or "jar"


def read_list(path):
    out = []
    for ln in open(path):
        ln = ln.split("#")[0].strip()
        if ln:
            out.append(tuple(ln.split(":")[:3]))
    return out


def resolve(roots, pins):
    sel = {(g, a): pins.get((g, a), v) for g, a, v in roots}
    changed = True
    while changed:                       # iterate to a fixed point: highest version wins
        changed = False
        fetch([(g, a, v) for (g, a), v in sel.items()])
        for (g, a), v in list(sel.items()):
            r = parse(g, a, v)
            if r is None:
                continue
            for dg, da, dv, _ in r[1]:
                want = pins.get((dg, da), dv)
                if want == "-":          # pinned to "-": left out (old support library, compose, ...)
                    continue
                cur = sel.get((dg, da))
                if cur is None or ((dg, da) not in pins and vkey(want) > vkey(cur)):
                    sel[(dg, da)] = want
                    changed = True
    for (g, a), v in sorted(sel.items()):
        if parse(g, a, v) is None:
            errors.append(f"POM not served: {g}:{a}:{v} (pick another version or pin it)")
    return sel


def pom_block(sel, indent="    "):
    lines = []
    for (g, a), v in sorted(sel.items()):
        r = parse(g, a, v)
        if r is None or r[0] == "pom":   # KMP root/BOM without an artifact of its own
            continue
        t = "<type>aar</type>" if r[0] == "aar" else ""
        lines.append(f"{indent}<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>"
                     f"<version>{v}</version>{t}<exclusions><exclusion><groupId>*</groupId>"
                     f"<artifactId>*</artifactId></exclusion></exclusions></dependency>")
    return lines


def main(argv):
    roots, pins, update = [], {}, None
    it = iter(argv)
    for x in it:
        if x == "--roots":
            roots += read_list(next(it))
        elif x == "--pins":
            pins.update({(g, a): v for g, a, v in read_list(next(it))})
        elif x == "--pin":
            g, a, v = next(it).split(":")
            pins[(g, a)] = v
        elif x == "--update-pom":
            update = next(it)
        else:
            roots.append(tuple(x.split(":")[:3]))
    sel = resolve(roots, pins)
    if errors:
        sys.exit("\n".join(errors))
    if update:
        src = open(update, encoding="utf-8").read().split("\n")
        b = next(i for i, l in enumerate(src) if "BEGIN-ANDROID-DEPS" in l)
        e = next(i for i, l in enumerate(src) if "END-ANDROID-DEPS" in l)
        block = pom_block(sel)
        open(update, "w", encoding="utf-8").write("\n".join(src[:b + 1] + block + src[e:]))
        print(f"{update}: {len(block)} dependencies", file=sys.stderr)
    else:
        for (g, a), v in sorted(sel.items()):
            r = parse(g, a, v)
            print(f"{g}:{a}:{v}:{r[0]}")


main(sys.argv[1:])
