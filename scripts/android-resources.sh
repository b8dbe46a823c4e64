#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, links the
# app's resources with Debian's aapt and gives every library package an R class with the app's ids.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# compiled classes go too: R ids may change, and javac inlines them
rm -rf "$T/aar-x" "$T/generated-sources/aapt" "$T/aapt" "$T/classes" "$T/test-classes"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/generated-sources/aapt" "$T/aapt" "$T/aapt/ids/values"

res_dirs=()
packages=()
for aar in $(find "$T/aar" -name '*.aar' | sort); do
  rel=${aar#$T/aar/}
  scope=${rel%%/*}
  dir="$T/aar-x/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  [ "$scope" = test ] && continue
  case "$rel" in main/com/android/support/*) continue;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 reads neither <id name=".."/> nor formats on android: attributes
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    res_dirs+=(-S "$dir/res")
  fi
done

# every @id/x that any layout names, declared once so forward references link
{
  echo '<resources>'
  grep -rhoE '"@id/[A-Za-z0-9_.]+"' src/main/res "$T"/aar-x/*/res 2>/dev/null | sed -E 's/"@id\/(.*)"/\1/' | sort -u |
    sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > "$T/aapt/ids/values/ids.xml"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" -S "$T/aapt/ids" \
  -I "$FRAMEWORK" \
  -J "$T/generated-sources/aapt" -F "$T/aapt/resources.ap_"

# library R classes inherit the app's ids; the first commit's own R classes stay as they are
R="$T/generated-sources/aapt/com/tallevia/cce/R.java"
sed -i 's/public static final class/public static class/' "$R"
kinds=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$R")
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  case "$pkg" in com.tallevia.cce|com.renlalix.cmslibrary|androidx.lifecycle.viewmodel.savedstate) continue;; esac
  out="$T/generated-sources/aapt/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends com.tallevia.cce.R.$k {}"; done
    echo "}"
  } > "$out"
done
