#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml), standing in for the Android Gradle plugin.

1. Explodes the AARs that maven-dependency-plugin copied to target/aars/{main,test}: their classes
   go to target/classes (test-only ones to target/test-classes), their res/ is kept for aapt.
2. Compiles the app's res/ and every AAR's res/ with Debian's aapt against the framework-res.apk
   into target/resources.ap_, writing the app's R.java to target/generated-sources/r.
3. Writes a slim R class for each library package (from its R.txt, values from the app's symbols)
   and compiles them into target/classes.
4. Writes com/android/tools/test_config.properties so that Robolectric uses the aapt-built apk.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

target = os.path.abspath(sys.argv[1])
project = os.path.dirname(target)
framework = "/usr/share/android-framework-res/framework-res.apk"
manifest = os.path.join(project, "src/main/AndroidManifest.xml")
exploded = os.path.join(target, "aar")
r_dir = os.path.join(target, "generated-sources/r")
classes = os.path.join(target, "classes")
test_classes = os.path.join(target, "test-classes")


def extract_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith("/") or name.upper().startswith("META-INF/MANIFEST"):
                continue
            z.extract(name, dest)


def explode(kind, dest_classes):
    libraries = []
    for aar in sorted(glob.glob(os.path.join(target, "aars", kind, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(exploded, name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out + ".tmp")
            os.rename(out + ".tmp", out)
        stamp = os.path.join(dest_classes, ".aar-" + name)
        if not os.path.exists(stamp):
            os.makedirs(dest_classes, exist_ok=True)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.exists(jar):
                    extract_jar(jar, dest_classes)
            open(stamp, "w").close()
        libraries.append(out)
    return libraries


def fixed_res(library):
    """A copy of a library's res/ rewritten into what the old aapt accepts."""
    src = os.path.join(library, "res")
    dest = os.path.join(library, "res-aapt")
    if not os.path.isdir(src) or not os.listdir(src):
        return None
    if os.path.isdir(dest):
        return dest
    shutil.copytree(src, dest + ".tmp")
    for folder in os.listdir(dest + ".tmp"):
        version = re.search(r"-v(\d+)$", folder)
        if version and int(version.group(1)) >= 30:
            shutil.rmtree(os.path.join(dest + ".tmp", folder))
    for path in glob.glob(os.path.join(dest + ".tmp", "values*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
        text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
        text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)
    os.rename(dest + ".tmp", dest)
    return dest


def declare_ids(res_dirs):
    """Declares every id name used, so forward @id references resolve in aapt."""
    names = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "*", "*.xml")):
            with open(path, encoding="utf-8", errors="replace") as f:
                names.update(re.findall(r"@\+?id/([A-Za-z0-9_.]+)", f.read()))
    folder = os.path.join(target, "res-ids", "values")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "ids.xml"), "w") as f:
        f.write("<resources>\n")
        for name in sorted(names):
            f.write('  <item type="id" name="%s"/>\n' % name)
        f.write("</resources>\n")
    return os.path.dirname(folder)


def read_symbols(path):
    symbols = {}
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[0], parts[1], parts[2])] = parts[3].strip()
    return symbols


def library_r(libraries, app_symbols, app_package):
    per_package = {}
    for library in libraries:
        r_txt = os.path.join(library, "R.txt")
        if not os.path.exists(r_txt) or os.path.getsize(r_txt) == 0:
            continue
        with open(os.path.join(library, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if package == app_package:
            continue
        entries = per_package.setdefault(package, {})
        for key, value in read_symbols(r_txt).items():
            entries[key] = app_symbols.get(key, value)
    src = os.path.join(target, "library-r")
    shutil.rmtree(src, ignore_errors=True)
    files = []
    for package, entries in per_package.items():
        by_type = {}
        for (kind, rtype, name), value in sorted(entries.items()):
            by_type.setdefault(rtype, []).append((kind, name, value))
        lines = ["package %s;" % package, "public final class R {"]
        for rtype, fields in sorted(by_type.items()):
            lines.append("  public static final class %s {" % rtype)
            for kind, name, value in fields:
                lines.append("    public static final %s %s = %s;" % (kind, name, value))
            lines.append("  }")
        lines.append("}")
        path = os.path.join(src, package.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write("\n".join(lines) + "\n")
        files.append(path)
    subprocess.check_call(["javac", "-nowarn", "-encoding", "UTF-8", "-d", classes] + files)


def main():
    main_libraries = explode("main", classes)
    explode("test", test_classes)
    res_dirs = [os.path.join(project, "src/main/res")]
    res_dirs += [r for r in (fixed_res(lib) for lib in main_libraries) if r]
    res_dirs.append(declare_ids(res_dirs))
    symbols_dir = os.path.join(target, "symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    os.makedirs(r_dir, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-I", framework, "-J", r_dir, "--output-text-symbols", symbols_dir,
               "-F", os.path.join(target, "resources.ap_")]
    for res in res_dirs:
        command += ["-S", res]
    subprocess.check_call(command)
    with open(manifest, encoding="utf-8") as f:
        app_package = re.search(r'package="([^"]+)"', f.read()).group(1)
    symbols_file = os.path.join(symbols_dir, "R.txt")
    with open(symbols_file) as f:
        symbols_text = f.read()
    previous = os.path.join(target, "library-r.symbols")
    if not os.path.exists(previous) or open(previous).read() != symbols_text:
        library_r(main_libraries, read_symbols(symbols_file), app_package)
        with open(previous, "w") as f:
            f.write(symbols_text)
    config = os.path.join(test_classes, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_custom_package=%s\n" % app_package)


main()
