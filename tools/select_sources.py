#!/usr/bin/env python3
"""Links the sources that are in the build into one folder (run by exec-maven-plugin in generate-sources).

usage: select_sources.py BASEDIR OUT

Every file under src/main/java is linked into OUT at the same relative path, except those that
excluded.txt names: one path (relative to src/main/java) or glob per line, '#' comments.
"""
import fnmatch, os, shutil, sys

basedir, out = sys.argv[1:3]
src = os.path.join(basedir, "src/main/java")
patterns = []
for line in open(os.path.join(basedir, "excluded.txt"), encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        patterns.append(line)
exact = {p for p in patterns if not any(c in p for c in "*?[")}
globs = [p for p in patterns if p not in exact]

shutil.rmtree(out, ignore_errors=True)
kept = left = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel in exact or any(fnmatch.fnmatchcase(rel, g) for g in globs):
            left += 1
            continue
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(root, f), dst)
        kept += 1
print(f"[select_sources] {kept} source files in the build, {left} left out (excluded.txt)")

# INTERIM (removed once com/allenia/moov/DataBinderMapperImpl.java compiles): while the app's binding
# mapper is left out, a copy of it that maps only the layouts whose binding class is in the build, so
# the screens that are in can inflate their layouts.
MAPPER = "com/allenia/moov/DataBinderMapperImpl.java"
if os.path.lexists(os.path.join(out, MAPPER)) is False:
    import re
    text = open(os.path.join(src, MAPPER), encoding="utf-8").read()
    def present(name):
        return any(os.path.lexists(os.path.join(out, "unnamed", name + ext)) for ext in (".java", ".kt"))
    text = re.sub(r"import unnamed\.(\w+);\n", lambda m: m.group(0) if present(m.group(1)) else "", text)
    text = re.sub(r"return new (\w+)\(view, component\);",
                  lambda m: m.group(0) if present(m.group(1)) else "return null;", text)
    with open(os.path.join(out, MAPPER), "w", encoding="utf-8") as f:
        f.write(text)
    print("[select_sources] interim binding mapper: the layouts whose binding class is in the build")
