#!/usr/bin/env python3
"""select_sources.py <src root> <rules file> <out dir>
Copies the sources of <src root> that the rules select into <out dir> (paths kept).
Rules, one a line, in order, the last match wins: '+glob' takes files in, '-glob' leaves them out
(globs relative to <src root>; '**' crosses folders). Lines starting with '#' are comments."""
import sys, os, shutil, fnmatch
src, rules_f, out = sys.argv[1:4]
rules = []
for l in open(rules_f):
    l = l.split('#', 1)[0].strip()
    if l: rules.append((l[0] == '+', l[1:].strip()))
shutil.rmtree(out, ignore_errors=True)
n = 0
for root, _, files in os.walk(src):
    for f in files:
        if not f.endswith(('.java', '.kt')): continue
        rel = os.path.relpath(os.path.join(root, f), src)
        take = False
        for inc, g in rules:
            if fnmatch.fnmatch(rel, g.replace('**/', '*').replace('**', '*')): take = inc
        if take:
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copyfile(os.path.join(root, f), os.path.join(out, rel)); n += 1
print(f'select_sources: {n} files')
