// Runs inside Maven (gmavenplus, phase generate-sources, after dependency resolution).
// 1. unpacks every resolved AAR to target/aars/, and turns the AAR artifact into its classes.jar
//    (+ one extra artifact per libs/*.jar) so kotlinc, javac and surefire see the classes;
// 2. merges the app's AndroidManifest.xml with the libraries' manifests;
// 3. runs aapt: resources.ap_ (for Robolectric) + R.java for the app and every library package;
// 4. writes com/android/tools/test_config.properties into target/test-classes.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

def props = project.properties
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars')
def out = new File(target, 'android')
def genDir = new File(target, 'generated-sources/aapt')
def appPkg = props['android.package']
def t0 = System.currentTimeMillis()

// ---- 0. the sources: src/main/java less the exclusion list in pom.xml (build.excluded)
def srcRoot = new File(project.basedir, 'src/main/java')
def mainSrc = new File(project.build.sourceDirectory)
// a line 'path' leaves out a file or folder; a later line '!path' brings a file of it back in
// -Dbuild.all=true compiles the whole tree (to list what is still missing)
def exLines = session.userProperties['build.all'] == 'true' ? [] :
  (props['build.excluded'] ?: '').readLines()*.trim().findAll { it && !it.startsWith('#') }
def under = { String rel, String p -> rel == p || rel.startsWith(p.endsWith('/') ? p : p + '/') }
def isOut = { String rel -> exLines.any { !it.startsWith('!') && under(rel, it) } && !exLines.any { it.startsWith('!') && under(rel, it.substring(1)) } }
mainSrc.deleteDir(); mainSrc.mkdirs()
srcRoot.eachFileRecurse { f ->
  if (!f.file) return
  def rel = srcRoot.toPath().relativize(f.toPath()).toString()
  if (isOut(rel)) return
  def t = new File(mainSrc, rel); t.parentFile.mkdirs(); t.bytes = f.bytes
}

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'; jarHandler.language = 'java'; jarHandler.addedToClasspath = true
def noCp = new DefaultArtifactHandler('aar'); noCp.addedToClasspath = false

// packages whose R class (R or R$type) a jar's classes name in their constant pools
def rRefs = { File jar ->
  def pk = new HashSet()
  new ZipFile(jar).withCloseable { z -> z.entries().each { e ->
    if (!e.name.endsWith('.class') || e.name ==~ /.*\/R(\$\w+)?\.class/) return
    def d = new DataInputStream(new BufferedInputStream(z.getInputStream(e))); d.skipBytes(8)
    int n = d.readUnsignedShort(); def utf = [:], cls = []
    for (int k = 1; k < n; k++) {
      int t = d.readUnsignedByte()
      if (t == 1) utf[k] = d.readUTF() else if (t == 7) cls << d.readUnsignedShort()
      else if (t in [8, 16, 19, 20]) d.skipBytes(2) else if (t == 15) d.skipBytes(3)
      else if (t in [5, 6]) { d.skipBytes(8); k++ } else d.skipBytes(4)
    }
    cls.each { c -> def m = utf[c] =~ /^(.*)\/R(\$\w+)?$/; if (m.matches()) pk << m.group(1).replace('/', '.') }
  } }
  pk
}
def rUsed = new TreeSet()  // filled per AAR below; -Dandroid.allR=true generates R for every library package

// ---- 1. AARs
def libs = []          // [pkg, dir] in resolution order
def extra = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
  def stamp = new File(dir, '.stamp')
  if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(a.file).withCloseable { z ->
      z.entries().each { e ->
        if (e.directory || e.name.startsWith('jni/') || e.name == 'lint.jar' || e.name.contains('..')) return
        def f = new File(dir, e.name); f.parentFile.mkdirs()
        f.withOutputStream { os -> os << z.getInputStream(e) }
      }
    }
    // aapt (v1) does not know the <id name=".."/> shorthand of aapt2
    if (new File(dir, 'res').directory) new File(dir, 'res').eachDirMatch(~/values.*/) { vd -> vd.eachFileMatch(~/.*\.xml/) { f ->
      def t = f.text; def t2 = t.replaceAll(/<id(\s+name="[^"]*"\s*)\/>/, '<item type="id"$1/>')
      if (t2 != t) f.text = t2 } }
    stamp.text = a.file.path
  }
  def rr = new File(dir, '.rrefs')
  if (!rr.exists() || rr.lastModified() < stamp.lastModified()) {
    def found = new TreeSet()
    ([new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.toList() ?: [])).findAll { it.name.endsWith('.jar') && it.file }.each { found.addAll(rRefs(it)) }
    rr.text = found.join('\n')
  }
  rUsed.addAll(rr.readLines().findAll { it })
  def cls = new File(dir, 'classes.jar')
  if (cls.exists()) { a.file = cls; a.artifactHandler = jarHandler } else { a.artifactHandler = noCp }
  new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { j ->
    def x = new DefaultArtifact(a.groupId, a.artifactId + '__' + j.name.replace('.jar', ''), a.version, a.scope, 'jar', null, jarHandler)
    x.file = j; extra << x
  }
  def mf = new File(dir, 'AndroidManifest.xml')
  if (mf.exists()) {
    def pkg = (mf.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
    if (pkg) libs << [pkg: pkg, dir: dir]
  }
}
if (extra) project.resolvedArtifacts = new LinkedHashSet(project.resolvedArtifacts + extra)

// ---- 2. manifest merge (simple: union of permissions and <application> children, same-name nodes merged)
def A = 'http://schemas.android.com/apk/res/android', T = 'http://schemas.android.com/tools'
def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
def appMf = new File(project.basedir, 'src/main/AndroidManifest.xml')
def doc = dbf.newDocumentBuilder().parse(appMf)
def root = doc.documentElement
if (!root.getAttribute('package')) root.setAttribute('package', appPkg)
def kids = { n -> def l = []; def c = n.firstChild; while (c) { if (c.nodeType == 1) l << c; c = c.nextSibling }; l }
def app = kids(root).find { it.localName == 'application' } ?: root.appendChild(doc.createElement('application'))
def fullName = { String n, String pkg -> n?.startsWith('.') ? pkg + n : n }
def keyOf = { e, pkg -> e.localName + '|' + fullName(e.getAttributeNS(A, 'name'), pkg) }
def index = { parent, pkg -> kids(parent).collectEntries { [(keyOf(it, pkg)): it] } }
def top = index(root, appPkg), appIdx = index(app, appPkg)
def fix   // clean an imported subtree
fix = { e, pkg ->
  if (e.nodeType != 1) return
  if (e.getAttributeNS(T, 'node') == 'remove') { e.parentNode.removeChild(e); return }
  def attrs = e.attributes
  for (int i = attrs.length - 1; i >= 0; i--) {
    def at = attrs.item(i)
    if (at.namespaceURI == T || (at.name.startsWith('xmlns:') && at.value == T)) { e.removeAttributeNode(at); continue }
    def v = at.value.replace('${applicationId}', appPkg)
    if (at.namespaceURI == A && at.localName == 'name') v = fullName(v, pkg)
    at.value = v
  }
  kids(e).each { fix(it, pkg) }
}
libs.each { lib ->
  def ld = dbf.newDocumentBuilder().parse(new File(lib.dir, 'AndroidManifest.xml'))
  kids(ld.documentElement).each { e ->
    if (e.localName in ['uses-permission', 'uses-permission-sdk-23', 'permission', 'uses-feature']) {
      def k = keyOf(e, lib.pkg)
      if (!top[k] && e.getAttributeNS(T, 'node') != 'remove') { def n = doc.importNode(e, true); fix(n, lib.pkg); root.insertBefore(n, app); top[k] = n }
    } else if (e.localName == 'application') {
      kids(e).each { c ->
        if (c.getAttributeNS(T, 'node') == 'remove') return
        def k = keyOf(c, lib.pkg)
        def have = appIdx[k]
        if (!have) { def n = doc.importNode(c, true); fix(n, lib.pkg); app.appendChild(n); appIdx[k] = n }
        else { def hk = index(have, lib.pkg); kids(c).each { cc -> if (!hk[keyOf(cc, lib.pkg)]) { def n = doc.importNode(cc, true); fix(n, lib.pkg); have.appendChild(n) } } }
      }
    }
  }
}
fix(root, appPkg)
out.mkdirs()
def merged = new File(out, 'AndroidManifest.xml')
def tf = TransformerFactory.newInstance().newTransformer(); tf.setOutputProperty(OutputKeys.INDENT, 'yes')
merged.withOutputStream { tf.transform(new DOMSource(doc), new StreamResult(it)) }

// ---- 3. aapt
def assets = new File(out, 'assets'); assets.deleteDir(); assets.mkdirs()
([new File(project.basedir, 'src/main/assets')] + libs.collect { new File(it.dir, 'assets') }).findAll { it.directory }.each { d ->
  d.eachFileRecurse { f -> if (f.file) { def t = new File(assets, d.toPath().relativize(f.toPath()).toString()); if (!t.exists()) { t.parentFile.mkdirs(); t.bytes = f.bytes } } }
}
def resDirs = [new File(project.basedir, 'src/main/res')] + libs.collect { new File(it.dir, 'res') }

// framework resources newer than Debian's framework-res.apk (API 29), e.g. android:lStar, @android:color/system_accent1_0:
// build a small extra 'android' package that declares them with their real ids (read from android-all's android.R$<type>)
def fwFile = new File(out, 'framework-res.txt')
if (!fwFile.exists()) {
  def d = new ProcessBuilder(props['android.aapt'], 'dump', 'resources', props['android.frameworkRes']).redirectErrorStream(true).start()
  def names = new TreeSet(); d.inputStream.eachLine { l -> def m = l =~ /spec resource 0x[0-9a-f]+ android:(\w+\/[\w.]+)/; if (m.find()) names << m.group(1) }
  d.waitFor(); fwFile.text = names.join('\n')
}
def fwRes = fwFile.readLines() as Set
def used = new TreeSet()
def scan = { String t ->
  (t =~ /name="android:(\w+)"/).each { used << 'attr/' + it[1] }
  (t =~ /[@?]android:(\w+)\/([\w.]+)/).each { used << it[1] + '/' + it[2] }
  (t =~ /\?android:(\w+)(?![\w\/])/).each { used << 'attr/' + it[1] }
}
resDirs.findAll { it.directory }.each { rd -> rd.eachFileRecurse { f -> if (f.name.endsWith('.xml')) scan(f.text) } }
(merged.text =~ /android:(\w+)=/).each { used << 'attr/' + it[1] }
scan(merged.text)
def missing = used - fwRes
def includes = [props['android.frameworkRes']]
if (missing) {
  def aa = project.artifacts.find { it.artifactId == 'android-all' }
  def cl = new URLClassLoader([aa.file.toURI().toURL()] as URL[], (ClassLoader) null)
  def ext = new File(out, 'android-ext'); ext.deleteDir(); new File(ext, 'res/values').mkdirs()
  new File(ext, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>'
  def dummy = [attr: { n -> "<attr name=\"${n}\" format=\"reference|boolean|integer|float|dimension|color|string|fraction\"/>" },
               dimen: { n -> "<dimen name=\"${n}\">0dp</dimen>" }, color: { n -> "<color name=\"${n}\">#0000</color>" },
               string: { n -> "<string name=\"${n}\">x</string>" }, integer: { n -> "<integer name=\"${n}\">0</integer>" },
               bool: { n -> "<bool name=\"${n}\">false</bool>" }, drawable: { n -> "<drawable name=\"${n}\">#0000</drawable>" },
               style: { n -> "<style name=\"${n}\"/>" }]
  def lines = []
  missing.each { tn ->
    def (type, name) = tn.split('/')
    def id
    try { id = cl.loadClass('android.R$' + type).getField(name.replace('.', '_')).getInt(null) } catch (Throwable e) { log.warn("android:${tn} is in neither framework-res.apk nor android-all"); return }
    if (!dummy[type]) { log.warn("android:${tn}: no stand-in for type ${type}"); return }
    lines << '  ' + dummy[type](name) << "  <public type=\"${type}\" name=\"${name}\" id=\"0x${Integer.toHexString(id)}\"/>"
  }
  new File(ext, 'res/values/ext.xml').text = '<resources>\n' + lines.join('\n') + '\n</resources>\n'
  def extApk = new File(ext, 'android-ext.apk')
  def pe = new ProcessBuilder(props['android.aapt'], 'package', '-f', '-x', '-M', "${ext}/AndroidManifest.xml", '-S', "${ext}/res", '-F', extApk.path).redirectErrorStream(true).start()
  def pt = pe.inputStream.text; if (pe.waitFor() != 0) throw new RuntimeException('aapt (android-ext) failed: ' + pt)
  includes << extApk.path
  log.info("framework resources newer than framework-res.apk: ${missing.size()} (${missing.take(5).join(', ')}...)")
}
// the app's own sources may name a library's R too (e.g. androidx.core.R.string.x): look for '<pkg>.R' in them
def srcText = new StringBuilder()
project.compileSourceRoots.collect { new File(it) }.findAll { it.directory }.each { d -> d.eachFileRecurse { f -> if (f.name ==~ /.*\.(kt|java)/) srcText << f.text } }
libs.each { if (srcText =~ (java.util.regex.Pattern.quote(it.pkg) + /\.R\b/)) rUsed << it.pkg }
def allR = (session.userProperties['android.allR'] ?: props['android.allR']) == 'true'
def extraPkgs = libs.collect { it.pkg }.unique().findAll { allR || it in rUsed } - appPkg
genDir.deleteDir(); genDir.mkdirs()
def apk = new File(out, 'resources.ap_')
def cmd = [props['android.aapt'], 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', merged.path, '-J', genDir.path, '-F', apk.path,
           '-A', assets.path, '--min-sdk-version', props['android.minSdk'], '--target-sdk-version', props['android.targetSdk'],
           '--output-text-symbols', out.path, '--extra-packages', extraPkgs.join(':')]
includes.each { cmd += ['-I', it] }
resDirs.findAll { it.directory }.each { cmd += ['-S', it.path] }
log.info("aapt: ${resDirs.count { it.directory }} res dirs, R for ${appPkg} + ${extraPkgs.size()} of ${libs.size()} library packages")
def p = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start()
def txt = p.inputStream.text
if (p.waitFor() != 0) { log.error(txt); throw new RuntimeException('aapt failed (see above)') }
if (txt.trim()) log.debug(txt)
// the BuildConfig Android's build writes for the app package
def bc = new File(genDir, appPkg.replace('.', '/') + '/BuildConfig.java'); bc.parentFile.mkdirs()
bc.text = """package ${appPkg};

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "${appPkg}";
  public static final int VERSION_CODE = ${props['android.versionCode']};
  public static final String VERSION_NAME = "${props['android.versionName']}";
}
"""
project.addCompileSourceRoot(genDir.path)

// ---- 4. Robolectric's build-system config
def cfgDir = new File(project.build.testOutputDirectory, 'com/android/tools'); cfgDir.mkdirs()
new File(cfgDir, 'test_config.properties').text = """android_merged_manifest=${merged.absolutePath}
android_resource_apk=${apk.absolutePath}
android_merged_assets=${assets.absolutePath}
android_custom_package=${appPkg}
"""
// the class path the tests see (jar files), for build/dupcheck.py
new File(out, 'classpath.txt').text = (project.artifacts.findAll { it.artifactHandler.addedToClasspath && it.file?.name?.endsWith('.jar') }*.file*.path + extra*.file*.path).unique().join('\n') + '\n'
log.info("android prepare: ${libs.size()} AARs, ${extra.size()} libs/*.jar, in ${System.currentTimeMillis() - t0} ms")
