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

# The app's binding mapper and view-model definitions name every binding and view model, also those of
# the screens that stay out (README, "What stays out of the build"). While one of these registries is
# left out, a copy of it that keeps only the entries whose classes are in the build, so the screens that
# are in can inflate their layouts and get their view models.
import re


def present(name, imports):
    """a class named in a registry is in the build: fully qualified, imported, or in package unnamed"""
    fqn = name if "." in name else imports.get(name, "unnamed." + name)
    rel = fqn.replace(".", "/")
    return any(os.path.lexists(os.path.join(out, rel + ext)) for ext in (".java", ".kt"))


def interim(rel, entry, replacement):
    if os.path.lexists(os.path.join(out, rel)):
        return
    text = open(os.path.join(src, rel), encoding="utf-8").read()
    imports = {m.group(2): m.group(1) for m in re.finditer(r"import ((?:\w+\.)*(\w+));", text)}
    text = re.sub(r"import ((?:\w+\.)*(\w+));\n",
                  lambda m: m.group(0) if not m.group(1).startswith(("unnamed.", "com.allenia"))
                  or present(m.group(1), imports) else "", text)
    text = re.sub(entry, lambda m: m.group(0) if all(present(n, imports) for n in m.groups())
                  else replacement, text)
    os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
    with open(os.path.join(out, rel), "w", encoding="utf-8") as f:
        f.write(text)
    print(f"[select_sources] interim {rel}: the entries whose classes are in the build")


interim("com/allenia/moov/DataBinderMapperImpl.java", r"return new (\w+)\(view, component\);", "return null;")
interim("unnamed/ViewModelDefinitions.java",
        r" *module\.indexPrimaryType\(.*?getOrCreateKotlinClass\(([\w.]+)\.class\), null, (\w+)\..*\n", "")
if not os.path.lexists(os.path.join(out, "unnamed/AppModules2.java")):
    os.symlink(os.path.join(src, "unnamed/AppModules2.java"), os.path.join(out, "unnamed/AppModules2.java"))
