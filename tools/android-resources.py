#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (exec-maven-plugin).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aar: its classes.jar (and libs/*.jar)
   into target/classes, so that javac and the tests see them; its res/ folder and manifest package
   are collected for aapt.
2. Links src/main/res with every AAR's res against the framework resources with Debian's aapt, and
   writes R.java for the manifest package hc.ttsl, for each project package that imports its own R
   and for each AAR package (target/generated-sources/r), plus target/resources.ap_.
3. Writes com/android/tools/test_config.properties so that Robolectric loads those resources.

Usage: android-resources.py PROJECT_DIR FRAMEWORK_RES_APK [BUILD_DIR]
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

# project packages whose code reads its own R (not com.pribevia.statelayout: its R.java is a source)
PROJECT_PACKAGES = ["com.app.business", "com.app.community", "com.app.vision", "hc.ttsl.app.home",
                    "hc.ttsl.app.login", "com.lib.framework", "com.lib.view"]

base, framework_res = sys.argv[1], sys.argv[2]
target = sys.argv[3] if len(sys.argv) > 3 else os.path.join(base, "target")
classes = os.path.join(target, "classes")
unpacked = os.path.join(target, "aar-unpacked")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")

os.makedirs(classes, exist_ok=True)
res_dirs, packages = [], []
aar_dir = os.path.join(target, "aar")
for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
    if not name.endswith(".aar"):
        continue
    out = os.path.join(unpacked, name[:-4])
    aar = os.path.join(aar_dir, name)
    if not os.path.isdir(out) or os.path.getmtime(out) < os.path.getmtime(aar):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [m for m in z.namelist() if not m.startswith("META-INF/")])
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
    with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
        m = re.search(r'package="([^"]+)"', f.read())
    if m and m.group(1) not in packages:
        packages.append(m.group(1))

r_out = os.path.join(target, "generated-sources", "r")
shutil.rmtree(r_out, ignore_errors=True)
os.makedirs(r_out)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
       "-S", os.path.join(base, "src", "main", "res")]
for res in res_dirs:
    cmd += ["-S", res]
assets = os.path.join(base, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-I", framework_res, "--extra-packages", ":".join(PROJECT_PACKAGES + packages),
        "-J", r_out, "-F", os.path.join(target, "resources.ap_")]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
    f.write("android_merged_manifest=%s\n" % os.path.abspath(manifest))
    f.write("android_resource_apk=%s\n" % os.path.abspath(os.path.join(target, "resources.ap_")))
    f.write("android_custom_package=hc.ttsl\n")
