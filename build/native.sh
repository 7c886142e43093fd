#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources): bash build/native.sh <basedir> <targetdir>
# Builds the stand-in native library of the player kit, <targetdir>/native/libtctuiplcore.so, from
# <basedir>/stubs/native/*.c with the machine's gcc, for the machine it runs on (x86-64 or arm64).
# The JNI headers come from the JDK that runs the build. gcc is installed with apt-get if missing.
# Tests and the start command find the library through -Djava.library.path=<targetdir>/native.
set -euo pipefail
BASE=$1 OUT=$2
SRC=("$BASE"/stubs/native/*.c)
LIB=$OUT/native/libtctuiplcore.so

if [ -f "$LIB" ] && [ -z "$(find "${SRC[@]}" "$0" -newer "$LIB" -print -quit)" ]; then
  exit 0                                     # nothing changed since the last build
fi

if ! command -v gcc >/dev/null; then
  echo "[native] apt-get install gcc" >&2
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq --no-install-recommends gcc libc6-dev >/dev/null
fi

# The JDK's home: JAVA_HOME when it has the JNI headers, else the one javac resolves to.
JDK=${JAVA_HOME:-}
if [ -z "$JDK" ] || [ ! -f "$JDK/include/jni.h" ]; then
  JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
INC=$JDK/include
if [ ! -f "$INC/jni.h" ]; then
  echo "[native] no jni.h under $INC: a JDK (not a JRE) must run the build" >&2
  exit 1
fi

mkdir -p "$OUT/native"
gcc -shared -fPIC -O2 -std=c99 -Wall -I"$INC" -I"$INC/linux" -o "$LIB" "${SRC[@]}"
