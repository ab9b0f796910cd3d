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
