#!/usr/bin/env bash
# Recomputes the exclusion list in pom.xml: the first-commit files that don't compile yet, directly or
# through the files they name. Compiles the tree without a source path, drops each file that has an
# error, and repeats until the rest compiles; the dropped files become the <excludes> of pom.xml.
# Run from the project's root after `mvn -q install -pl nakama-protobuf -am`.
set -eu
cd "$(dirname "$0")/.."
work=$(mktemp -d)
trap 'rm -rf "$work"' EXIT
(cd game && mvn -q -B dependency:build-classpath -Dmdep.outputFile="$work/cp" >/dev/null)
(cd src/main/java && find . -name '*.java' -not -name '*.[0-9].java' | sed 's|^\./||' | sort) > "$work/all"
find stubs -name '*.java' 2>/dev/null | sort > "$work/stubs"
: > "$work/out"
while :; do
  grep -vxFf "$work/out" "$work/all" | sed 's|^|src/main/java/|' > "$work/in" || true
  cat "$work/stubs" >> "$work/in"
  if javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 --release 17 -proc:none -implicit:none \
      -sourcepath "$work/none" -d "$work/classes" -cp "$(cat "$work/cp")" @"$work/in" > "$work/log" 2>&1; then
    break
  fi
  grep -oE '^src/main/java/[^:]+\.java' "$work/log" | sed 's|^src/main/java/||' | sort -u > "$work/bad"
  [ -s "$work/bad" ] || { cat "$work/log"; exit 1; }
  sort -u "$work/out" "$work/bad" -o "$work/out"
done
python3 - "$work/out" <<'PY'
import re, sys
files = [l.strip() for l in open(sys.argv[1]) if l.strip()]
body = ''.join(f'                            <exclude>{f}</exclude>\n' for f in files)
pom = open('pom.xml').read()
pom = re.sub(r'(<excludes>\n).*?(\s*</excludes>)', lambda m: m.group(1) + body.rstrip('\n') + m.group(2), pom, count=1, flags=re.S)
open('pom.xml', 'w').write(pom)
print(f'{len(files)} files excluded')
PY
