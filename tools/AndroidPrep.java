// Android build step for a plain Maven project (no Android SDK, no Gradle).
// Run by exec-maven-plugin in generate-sources as:  java tools/AndroidPrep.java key=value ...
// (Java 11+ runs a single source file directly; nothing to compile first.)
//
// It:
//  1. unpacks classes.jar (and libs/*.jar) of every AAR that Maven copied to aarMain into classesDir,
//     and of every test-only AAR (in aarAll but not aarMain) into testClassesDir;
//  2. extracts each AAR's res/ and rewrites the few aapt2-only constructs that Debian's aapt (v1) rejects;
//  3. builds a tiny "android" extension package with the framework attrs newer than framework-res.apk
//     (e.g. android:lStar), taking their ids from the android-all jar, so library styleables still link;
//  4. runs aapt package: app res first, then library res as overlays -> resources.ap_ + R.txt;
//  0. mirrors src/main/java into appSrc, less the files the pom's excludes name (the compilers read appSrc);
//  5. writes R.java for every library package (only the symbols in that library's R.txt, values from the
//     final R.txt) and the app's R.java (aapt's);
//  6. checks the first commit's R.java (kept in src/main/java, out of the compile) against the final ids;
//  7. writes com/android/tools/test_config.properties for Robolectric's binary resources.
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
  static Map<String, String> opt = new HashMap<>();

  static String opt(String k, String def) {
    String v = opt.get(k);
    return v == null || v.isEmpty() ? def : v;
  }

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      if (i > 0) opt.put(a.substring(0, i), a.substring(i + 1));
    }
    Path base = Paths.get(opt("basedir", ".")).toAbsolutePath();
    Path buildDir = base.resolve(opt("buildDir", "target"));
    Path work = buildDir.resolve("android");
    Path aarMain = work.resolve("aar-main");
    Path aarAll = work.resolve("aar-all");
    Path classes = base.resolve(opt("classesDir", buildDir.resolve("classes").toString()));
    Path testClasses = base.resolve(opt("testClassesDir", buildDir.resolve("test-classes").toString()));
    Path manifest = base.resolve(opt("manifest", "src/main/AndroidManifest.xml"));
    Path appRes = base.resolve(opt("res", "src/main/res"));
    Path assets = base.resolve(opt("assets", "src/main/assets"));
    Path genSrc = base.resolve(opt("genSrc", buildDir.resolve("generated-sources/android-r").toString()));
    Path srcMainJava = base.resolve(opt("javaSrc", "src/main/java"));
    String aapt = opt("aapt", "aapt");
    Path frameworkRes = Paths.get(opt("frameworkRes", "/usr/share/android-framework-res/framework-res.apk"));
    String androidAll = opt("androidAll", null);
    int maxResApi = Integer.parseInt(opt("maxResApi", "99")); // drop res dirs qualified -vNN above this
    boolean strictAppR = Boolean.parseBoolean(opt("strictAppR", "true"));
    Path appSrc = base.resolve(opt("appSrc", buildDir.resolve("app-src").toString()));
    String excludes = opt("excludes", "");

    // ---- 0. the compiled sources: src/main/java less the files the pom excludes (always; cheap)
    copySources(srcMainJava, appSrc, excludes);

    if (!Files.isRegularFile(frameworkRes))
      fail(frameworkRes + " is missing: apt-get install -y aapt android-framework-res");
    if (!Files.isRegularFile(manifest)) fail("no manifest at " + manifest);

    List<Path> mainAars = list(aarMain, ".aar");
    Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
    List<Path> testAars = list(aarAll, ".aar").stream()
        .filter(p -> !mainNames.contains(p.getFileName().toString())).collect(Collectors.toList());

    // ---- up-to-date check: skip everything when inputs are unchanged and outputs exist
    String stamp = fingerprint(args, mainAars, testAars, manifest, appRes, assets, firstR(srcMainJava, manifest), frameworkRes,
        base.resolve("tools"));
    Path stampFile = work.resolve("prep.stamp");
    Path classesList = classes.resolve("META-INF/aar-classes.list");
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    if (Files.isRegularFile(stampFile) && Files.readString(stampFile).equals(stamp)
        && Files.isRegularFile(classesList) && Files.isRegularFile(cfg)
        && Files.isRegularFile(work.resolve("resources.ap_"))) {
      log("android resources and AAR classes are up to date");
      deleteTree(aarMain);
      deleteTree(aarAll);
      return;
    }
    long t0 = System.currentTimeMillis();

    // ---- 1. classes (first remove what the previous run unpacked, so a dropped AAR leaves nothing behind)
    Files.createDirectories(classes);
    Files.createDirectories(testClasses);
    Path unpackedList = work.resolve("unpacked-files.txt");
    if (Files.isRegularFile(unpackedList))
      for (String f : Files.readAllLines(unpackedList)) Files.deleteIfExists(Paths.get(f));
    UNPACKED.clear();
    StringBuilder unpacked = new StringBuilder();
    for (Path aar : mainAars) { unpackClasses(aar, classes); unpacked.append(aar.getFileName()).append('\n'); }
    for (Path aar : testAars) unpackClasses(aar, testClasses);
    Files.createDirectories(classesList.getParent());
    Files.writeString(classesList, unpacked.toString());
    Files.createDirectories(work);
    Files.write(unpackedList, UNPACKED);

    // ---- 2. library res + manifests + R.txt
    Path libsDir = work.resolve("libs");
    deleteTree(libsDir);
    List<Lib> libs = new ArrayList<>();
    for (Path aar : mainAars) {
      Lib lib = extractLib(aar, libsDir.resolve(strip(aar.getFileName().toString(), ".aar")));
      if (lib != null) libs.add(lib);
    }
    // aapt v1 gives the FIRST -S directory priority. A library's R.txt holds its own symbols plus those of
    // all its dependencies, so "more symbols first" puts consumers before what they consume (as AGP does).
    libs.sort(Comparator.comparingInt((Lib l) -> -l.rtxt.size()).thenComparing(l -> l.name));
    Map<String, String> macros = new HashMap<>();
    for (Lib lib : libs) collectMacros(lib.res, macros);
    collectMacros(appRes, macros);
    for (Lib lib : libs) fixRes(lib.res, macros, maxResApi);
    Path appResFixed = work.resolve("app-res");
    deleteTree(appResFixed);
    if (Files.isDirectory(appRes)) { copyTree(appRes, appResFixed); fixRes(appResFixed, macros, maxResApi); }
    else Files.createDirectories(appResFixed);
    declarePublicIds(appResFixed);
    moveNavigation(appResFixed);

    // ---- 3. framework extension with attrs newer than framework-res.apk
    Path ext = work.resolve("framework-ext.apk");
    buildFrameworkExt(aapt, frameworkRes, androidAll, work.resolve("framework-ext"), ext);

    // ---- 4. aapt package
    Path rGen = work.resolve("r-gen");
    deleteTree(rGen);
    Files.createDirectories(rGen);
    Path apk = work.resolve("resources.ap_");
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-S", appResFixed.toString()));
    for (Lib lib : libs) if (lib.hasRes) { cmd.add("-S"); cmd.add(lib.res.toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    cmd.addAll(List.of("-I", frameworkRes.toString()));
    if (Files.isRegularFile(ext)) cmd.addAll(List.of("-I", ext.toString()));
    cmd.addAll(List.of("-J", rGen.toString(), "-F", apk.toString(), "--output-text-symbols", work.toString()));
    run(cmd, work.resolve("aapt.log"));

    // ---- 5. R classes
    Map<String, String> finalR = readRtxt(work.resolve("R.txt"));
    String appPackage = manifestPackage(Files.readString(manifest));
    deleteTree(genSrc);
    Files.createDirectories(genSrc);
    Map<String, Set<String>> byPackage = new TreeMap<>();
    for (Lib lib : libs) {
      if (lib.pkg == null || lib.rtxt.isEmpty() || lib.pkg.equals(appPackage)) continue;
      byPackage.computeIfAbsent(lib.pkg, k -> new TreeSet<>()).addAll(lib.rtxt);
    }
    int missing = 0;
    List<String> missingList = new ArrayList<>();
    for (Map.Entry<String, Set<String>> e : byPackage.entrySet())
      missing += writeLibR(genSrc, e.getKey(), e.getValue(), finalR, missingList);
    Files.write(work.resolve("missing-symbols.txt"), missingList);
    // The app's R is aapt's; the first commit's R.java (kept in src/main/java, out of the compile) must agree
    // with it: res/values/public.xml pins its ids (attrs at 0x7f01, where aapt v1 puts them, not 0x7f03).
    Path handR = firstR(srcMainJava, manifest);
    Path aaptAppR = rGen.resolve(appPackage.replace('.', '/') + "/R.java");
    if (Files.isRegularFile(handR)) checkAppR(handR, finalR, strictAppR);
    Path dst = genSrc.resolve(appPackage.replace('.', '/') + "/R.java");
    Files.createDirectories(dst.getParent());
    Files.copy(aaptAppR, dst, StandardCopyOption.REPLACE_EXISTING);

    // ---- 6. Robolectric build-system properties (binary resources)
    Files.createDirectories(cfg.getParent());
    Properties p = new Properties();
    p.setProperty("android_merged_manifest", manifest.toString());
    p.setProperty("android_resource_apk", apk.toString());
    p.setProperty("android_custom_package", appPackage);
    try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "written by tools/AndroidPrep.java"); }

    Files.writeString(stampFile, stamp);
    // maven-dependency-plugin copies afresh each build but never removes an AAR of an older version
    deleteTree(aarMain);
    deleteTree(aarAll);
    log(String.format("%d AARs (%d test-only) unpacked, %d res dirs linked, R for %d library packages%s, %d ms",
        mainAars.size(), testAars.size(), libs.stream().filter(l -> l.hasRes).count(), byPackage.size(),
        missing > 0 ? " (" + missing + " symbols of older dependency versions left out: " + work.resolve("missing-symbols.txt") + ")" : "",
        System.currentTimeMillis() - t0));
  }

  // ------------------------------------------------------------------------------------------------
  static class Lib {
    String name, pkg;
    Path res;
    boolean hasRes;
    List<String> rtxt = new ArrayList<>(); // "type name" keys (int and int[] lines)
  }

  static Lib extractLib(Path aar, Path dir) throws IOException {
    Lib lib = new Lib();
    lib.name = dir.getFileName().toString();
    lib.res = dir.resolve("res");
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
          Path out = dir.resolve(n);
          Files.createDirectories(out.getParent());
          try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
        }
      }
    }
    Path m = dir.resolve("AndroidManifest.xml");
    if (Files.isRegularFile(m)) lib.pkg = manifestPackage(Files.readString(m));
    Path r = dir.resolve("R.txt");
    if (Files.isRegularFile(r))
      for (String line : Files.readAllLines(r)) {
        String[] f = line.trim().split("\\s+", 4);
        if (f.length >= 3) lib.rtxt.add(f[0] + " " + f[1] + " " + f[2]);
      }
    try (Stream<Path> s = Files.exists(lib.res) ? Files.walk(lib.res) : Stream.empty()) {
      lib.hasRes = s.anyMatch(Files::isRegularFile);
    }
    return lib;
  }

  static final List<String> UNPACKED = new ArrayList<>();

  static void unpackClasses(Path aar, Path dest) throws IOException {
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String n = e.getName();
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
            for (ZipEntry j; (j = in.getNextEntry()) != null; ) {
              String jn = j.getName();
              if (j.isDirectory() || jn.equals("META-INF/MANIFEST.MF") || jn.endsWith("module-info.class")
                  || jn.startsWith("META-INF/versions/")) continue;
              Path out = dest.resolve(jn).normalize();
              if (!out.startsWith(dest.normalize())) continue;
              Files.createDirectories(out.getParent());
              Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
              UNPACKED.add(out.toString());
            }
          }
        }
      }
    }
  }

  // ---- resource rewrites for aapt v1 --------------------------------------------------------------
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern PCT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)\\s*</dimen>");
  static final Pattern ANDROID_ATTR_WITH_FORMAT = Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]+\"[^>]*>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
  static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
  static final Pattern ATTR_NAME = Pattern.compile("<attr\\b[^>]*\\bname=\"([^\"]+)\"[^>]*/>");
  static final Pattern V_QUALIFIER = Pattern.compile("-v(\\d+)$");

  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    if (!Files.isDirectory(res)) return;
    for (Path f : xmlFiles(res)) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      String s = Files.readString(f);
      if (!s.contains("<macro")) continue;
      Matcher m = MACRO.matcher(s);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
  }

  static void fixRes(Path res, Map<String, String> macros, int maxResApi) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
      for (Path d : ds) {
        Matcher m = V_QUALIFIER.matcher(d.getFileName().toString());
        // resources only for API levels that framework-res.apk (API 29) does not know: drop them
        if (m.find() && Integer.parseInt(m.group(1)) > maxResApi) deleteTree(d);
      }
    }
    for (Path f : xmlFiles(res)) {
      String s = Files.readString(f, StandardCharsets.UTF_8), o = s;
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      if (s.contains("@macro/")) {
        Matcher m = MACRO_REF.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String v = macros.get(m.group(1));
          m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
        }
        m.appendTail(sb);
        s = sb.toString();
      }
      if (values) {
        s = MACRO.matcher(s).replaceAll("");                                        // aapt2-only <macro>
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");        // <id name=".."/>
        s = PCT_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>"); // 30% dimen
        Matcher m = ANDROID_ATTR_WITH_FORMAT.matcher(s);                             // no format on android: attrs
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
        m.appendTail(sb);
        s = sb.toString();
        m = STYLEABLE.matcher(s);                                                    // duplicate attrs in a styleable
        sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(dedupeAttrs(m.group())));
        m.appendTail(sb);
        s = sb.toString();
      } else {
        s = s.replace("\"@id/", "\"@+id/");                                          // forward @id references
      }
      if (!s.equals(o)) Files.writeString(f, s, StandardCharsets.UTF_8);
    }
  }

  // aapt v1 has no navigation/ resource directory: each graph goes to xml/ and a values item of type
  // navigation points at it, so R.navigation.x keeps its (pinned) id and resolves to the same XML.
  static void moveNavigation(Path res) throws IOException {
    Path nav = res.resolve("navigation");
    if (!Files.isDirectory(nav)) return;
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    Path xml = res.resolve("xml");
    Files.createDirectories(xml);
    for (Path f : list(nav, ".xml")) {
      String name = strip(f.getFileName().toString(), ".xml");
      Files.move(f, xml.resolve(f.getFileName()), StandardCopyOption.REPLACE_EXISTING);
      sb.append("  <item type=\"navigation\" name=\"").append(name).append("\">@xml/").append(name).append("</item>\n");
    }
    Files.delete(nav);
    Files.writeString(res.resolve("values/zz_navigation.xml"), sb.append("</resources>\n"));
  }

  // aapt v1 applies <public type="id"> before it has seen the layouts' @+id/..., so an id that is only made
  // by @+id fails with "Public symbol id/x declared here is not defined": declare those in values/.
  static void declarePublicIds(Path res) throws IOException {
    Path values = res.resolve("values");
    if (!Files.isDirectory(values)) return;
    Pattern pub = Pattern.compile("<public\\s+type=\"id\"\\s+name=\"([^\"]+)\"");
    Pattern decl = Pattern.compile("<item\\s+type=\"id\"\\s+name=\"([^\"]+)\"|<item\\s+name=\"([^\"]+)\"\\s+type=\"id\"");
    Set<String> pinned = new TreeSet<>(), declared = new HashSet<>();
    for (Path f : xmlFiles(values)) {
      String s = Files.readString(f);
      Matcher m = pub.matcher(s);
      while (m.find()) pinned.add(m.group(1));
      m = decl.matcher(s);
      while (m.find()) declared.add(m.group(1) != null ? m.group(1) : m.group(2));
    }
    pinned.removeAll(declared);
    if (pinned.isEmpty()) return;
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : pinned) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Files.writeString(values.resolve("zz_public_ids.xml"), sb.append("</resources>\n"));
  }

  static String dedupeAttrs(String styleable) {
    Set<String> seen = new HashSet<>();
    Matcher m = ATTR_NAME.matcher(styleable);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, seen.add(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
    m.appendTail(sb);
    return sb.toString();
  }

  // ---- framework extension ------------------------------------------------------------------------
  // framework-res.apk (Debian, API 29) lacks what newer framework versions added (android:lStar, the
  // system_* colors of API 31, ...). Build a package "android" (id 0x01) holding placeholders of those,
  // with the real ids read from android.R in the android-all jar; aapt merges it with framework-res.apk
  // (-I both), so library resources link, and at run time the ids point into the real SDK 35 framework.
  static final Map<String, String> STUB = new LinkedHashMap<>();
  static {
    STUB.put("attr", "<attr name=\"%s\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>");
    STUB.put("color", "<color name=\"%s\">#00000000</color>");
    STUB.put("dimen", "<dimen name=\"%s\">0dp</dimen>");
    STUB.put("string", "<string name=\"%s\">x</string>");
    STUB.put("integer", "<integer name=\"%s\">0</integer>");
    STUB.put("bool", "<bool name=\"%s\">false</bool>");
    STUB.put("id", "<item type=\"id\" name=\"%s\"/>");
    STUB.put("drawable", "<drawable name=\"%s\">#00000000</drawable>");
    STUB.put("style", "<style name=\"%s\"/>");
    STUB.put("array", "<array name=\"%s\"/>");
  }

  static void buildFrameworkExt(String aapt, Path frameworkRes, String androidAll, Path dir, Path out)
      throws Exception {
    Files.deleteIfExists(out);
    if (androidAll == null || !Files.isRegularFile(Paths.get(androidAll))) {
      log("WARNING: no android-all jar given (androidAll=...): framework resources newer than framework-res.apk are unknown to aapt");
      return;
    }
    Set<String> known = new HashSet<>(); // "type/name" with '.' as '_'
    Map<String, Integer> typeIds = new HashMap<>();
    Pattern spec = Pattern.compile("spec resource 0x01([0-9a-f]{2})[0-9a-f]{4} android:(\\w+)/(\\S+):");
    Process pr = new ProcessBuilder(aapt, "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream()))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = spec.matcher(line);
        if (m.find()) {
          typeIds.put(m.group(2), Integer.parseInt(m.group(1), 16));
          known.add(m.group(2) + "/" + m.group(3).replace('.', '_'));
        }
      }
    }
    pr.waitFor();
    if (known.isEmpty()) fail("could not read the resources of " + frameworkRes);
    StringBuilder res = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    Map<String, Integer> counts = new TreeMap<>();
    try (URLClassLoader cl = new URLClassLoader(new URL[] {Paths.get(androidAll).toUri().toURL()}, null)) {
      for (Map.Entry<String, String> t : STUB.entrySet()) {
        Class<?> c;
        try { c = Class.forName("android.R$" + t.getKey(), false, cl); } catch (ClassNotFoundException e) { continue; }
        for (java.lang.reflect.Field f : c.getFields()) {
          if (f.getType() != int.class || known.contains(t.getKey() + "/" + f.getName())) continue;
          int id = f.getInt(null);
          // same package and type id as in framework-res.apk (skips staged/flagged ids like 0x01b7xxxx)
          if ((id >>> 24) != 0x01 || !Integer.valueOf((id >>> 16) & 0xff).equals(typeIds.get(t.getKey()))) continue;
          String name = t.getKey().equals("style") ? f.getName().replace('_', '.') : f.getName();
          res.append("  ").append(String.format(t.getValue(), name)).append('\n');
          res.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t.getKey(), name, id));
          counts.merge(t.getKey(), 1, Integer::sum);
        }
      }
    }
    res.append("</resources>\n");
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("res/values/newer.xml"), res);
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", out.toString()), dir.resolve("aapt.log"));
    log("framework extension (newer than " + frameworkRes.getFileName() + "): " + counts);
  }

  // ---- R classes -----------------------------------------------------------------------------------
  static Map<String, String> readRtxt(Path f) throws IOException {
    Map<String, String> m = new HashMap<>();
    for (String line : Files.readAllLines(f)) {
      String[] p = line.trim().split("\\s+", 4);
      if (p.length == 4) m.put(p[0] + " " + p[1] + " " + p[2], p[3]);
    }
    return m;
  }

  // A library's R.txt may list symbols of an OLDER version of a dependency (material's R.txt names
  // appcompat 1.2 drawables that appcompat 1.6 dropped): those are left out (the library never uses them).
  static int writeLibR(Path genSrc, String pkg, Set<String> symbols, Map<String, String> finalR, List<String> missingList)
      throws IOException {
    Map<String, List<String>> byType = new TreeMap<>();
    int missing = 0;
    for (String key : symbols) {
      String[] k = key.split(" ");
      String v = finalR.get(key);
      if (v == null) {
        if (!k[0].equals("int[]") || !finalR.containsKey("int[] " + k[1] + " " + k[2])) {
          missingList.add(pkg + ".R." + k[1] + "." + k[2]);
          missing++;
        }
        continue;
      }
      String decl = k[0].equals("int[]")
          ? "    public static final int[] " + k[2] + " = new int[] " + v + ";"
          : "    public static final int " + k[2] + " = " + v + ";";
      byType.computeIfAbsent(k[1], t -> new ArrayList<>()).add(decl);
    }
    StringBuilder sb = new StringBuilder("/* generated by tools/AndroidPrep.java */\npackage " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, List<String>> e : byType.entrySet()) {
      sb.append("  public static final class ").append(e.getKey()).append(" {\n");
      for (String d : e.getValue()) sb.append(d).append('\n');
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path out = genSrc.resolve(pkg.replace('.', '/') + "/R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb);
    return missing;
  }

  // Compares "public static [final] int name = value;" fields of a hand-written R.java with the linked ids.
  static void checkAppR(Path handR, Map<String, String> finalR, boolean strict) throws IOException {
    Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    Pattern fld = Pattern.compile("public\\s+static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    String type = null;
    List<String> bad = new ArrayList<>();
    int checked = 0;
    for (String line : Files.readAllLines(handR)) {
      Matcher c = cls.matcher(line);
      if (c.find() && !c.group(1).equals("R")) type = c.group(1);
      Matcher f = fld.matcher(line);
      if (f.find() && type != null) {
        if (type.equals("styleable")) continue; // indices, not ids
        long want = f.group(2).startsWith("0x") ? Long.parseLong(f.group(2).substring(2), 16) : Long.parseLong(f.group(2));
        if (type.equals("attr") && (want & 0xffff0000L) == 0x7f030000L) want = 0x7f010000L | (want & 0xffffL);
        String got = finalR.get("int " + type + " " + f.group(1));
        checked++;
        if (got == null) bad.add(type + "/" + f.group(1) + ": not defined by any res/");
        else if (Long.decode(got) != want)
          bad.add(String.format("%s/%s: R.java has 0x%08x, aapt gave %s", type, f.group(1), want, got));
      }
    }
    for (String b : bad) log((strict ? "ERROR: " : "WARNING: ") + handR.getFileName() + " " + b);
    if (!bad.isEmpty() && strict)
      fail(bad.size() + " of " + checked + " ids in " + handR + " differ from the linked resources"
          + " (pin them in res/values/public.xml, or pass strictAppR=false)");
    log("first commit's " + handR + ": " + checked + " ids match the linked resources" + (bad.isEmpty() ? "" : " except " + bad.size()));
  }

  // ---- helpers -------------------------------------------------------------------------------------
  static Path firstR(Path srcMainJava, Path manifest) throws IOException {
    return srcMainJava.resolve(manifestPackage(Files.readString(manifest)).replace('.', '/') + "/R.java");
  }

  // Mirrors src into dst, leaving out the files that match one of the comma/space separated globs
  // (relative to src, e.g. com/x/R.java or com/x/views/**). Unchanged files keep their time stamps.
  static void copySources(Path src, Path dst, String excludes) throws IOException {
    List<PathMatcher> out = new ArrayList<>();
    for (String g : excludes.trim().split("[,\\s]+"))
      if (!g.isEmpty()) out.add(FileSystems.getDefault().getPathMatcher("glob:" + g));
    Set<Path> keep = new HashSet<>();
    if (Files.isDirectory(src)) try (Stream<Path> s = Files.walk(src)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        Path rel = src.relativize(f);
        if (out.stream().anyMatch(m -> m.matches(rel))) continue;
        Path t = dst.resolve(rel.toString());
        keep.add(t);
        if (Files.isRegularFile(t) && Files.size(t) == Files.size(f)
            && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(f))) continue;
        Files.createDirectories(t.getParent());
        Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
    if (Files.isDirectory(dst)) try (Stream<Path> s = Files.walk(dst)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) if (!keep.contains(f)) Files.delete(f);
    }
  }

  static String manifestPackage(String xml) {
    Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  static List<Path> list(Path dir, String suffix) throws IOException {
    if (!Files.isDirectory(dir)) return new ArrayList<>();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
    }
  }

  static List<Path> xmlFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      return s.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
  }

  static String fingerprint(String[] args, List<Path> a, List<Path> b, Path... trees) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    md.update(String.join("\n", args).getBytes(StandardCharsets.UTF_8));
    List<Path> all = new ArrayList<>(a);
    all.addAll(b);
    for (Path t : trees) {
      if (!Files.exists(t)) continue;
      try (Stream<Path> s = Files.walk(t)) { s.filter(Files::isRegularFile).sorted().forEach(all::add); }
    }
    for (Path p : all) {
      if (!Files.exists(p)) continue;
      md.update((p + ":" + Files.size(p) + ":" + Files.getLastModifiedTime(p).toMillis() + "\n").getBytes(StandardCharsets.UTF_8));
    }
    return HexFormat.of().formatHex(md.digest());
  }

  static void run(List<String> cmd, Path logFile) throws Exception {
    Files.createDirectories(logFile.getParent());
    Process p;
    try {
      p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(logFile.toFile()).start();
    } catch (IOException e) {
      fail("cannot run " + cmd.get(0) + " (" + e.getMessage() + "): apt-get install -y aapt android-framework-res");
      return;
    }
    int rc = p.waitFor();
    String out = Files.readString(logFile);
    if (rc != 0) {
      System.err.println(out);
      fail(cmd.get(0) + " " + cmd.get(1) + " failed (exit " + rc + "), log: " + logFile);
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : (Iterable<Path>) s::iterator) {
        Path d = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(d);
        else Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  static String strip(String s, String suffix) {
    return s.endsWith(suffix) ? s.substring(0, s.length() - suffix.length()) : s;
  }

  static void log(String s) { System.out.println("[android-prep] " + s); }

  static void fail(String s) {
    System.err.println("[android-prep] ERROR: " + s);
    System.exit(1);
  }
}
