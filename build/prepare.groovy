// Runs at generate-sources (gmavenplus): what the Android Gradle plugin would do, done for Maven.
// 1. copies src/main/java less the pom's <sources.out> list into target/sources;
// 2. unpacks each AAR (support-library ones mapped to androidx by Jetifier first), puts its classes (and libs/*.jar) on the class path, rewrites its values for aapt 1;
// 3. gives kotlinc copies of android-all and two test jars without Kotlin module files it cannot read;
// 4. links src/main/res and the AARs' res with aapt into com.cq.gdql.R and one R class per AAR package;
// 5. writes Robolectric's test_config.properties.
import groovy.ant.AntBuilder
import groovy.io.FileType
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def ant = new AntBuilder()
ant.project.buildListeners.each { it.messageOutputLevel = 1 }

def writeIfChanged = { File f, String text ->
    if (!f.exists() || f.getText('UTF-8') != text) {
        f.parentFile.mkdirs()
        f.setText(text, 'UTF-8')
    }
}

// 1. sources in the build
def out = (project.properties['sources.out'] ?: '').readLines()*.trim().findAll { it }
def srcRoot = new File(base, 'src/main/java')
def copyRoot = new File(target, 'sources')
def wanted = [] as Set
srcRoot.eachFileRecurse(FileType.FILES) { f ->
    def rel = srcRoot.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (!out.any { it.endsWith('/') ? rel.startsWith(it) : rel == it }) wanted << rel
}
wanted.each { rel ->
    def s = new File(srcRoot, rel), d = new File(copyRoot, rel)
    if (!d.exists() || d.lastModified() != s.lastModified() || d.length() != s.length()) {
        d.parentFile.mkdirs()
        d.bytes = s.bytes
        d.setLastModified(s.lastModified())
    }
}
if (copyRoot.exists()) {
    copyRoot.eachFileRecurse(FileType.FILES) { f ->
        if (!wanted.contains(copyRoot.toPath().relativize(f.toPath()).toString().replace('\\', '/'))) f.delete()
    }
}

// 2. AARs; these use the old support library, whose references Jetifier maps to androidx
def jetify = ['hellocharts-library']
def resDirs = []
def libR = [:].withDefault { [] }
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(target, "aar/${a.groupId}__${a.artifactId}__${a.version}")
    def jar = new File(dir, 'classes-all.jar')
    if (!jar.exists()) {
        ant.delete(dir: dir)
        def aar = a.file
        if (a.artifactId in jetify) {
            aar = new File(target, "jetified/${a.artifactId}-${a.version}.aar")
            aar.parentFile.mkdirs()
            Processor.@Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
                    .transform2([new FileMapping(a.file, aar)] as Set, true, false)
        }
        ant.unzip(src: aar, dest: dir)
        def res = new File(dir, 'res')
        if (res.exists()) {
            res.eachDirMatch(~/values.*/) { vd ->
                vd.eachFileMatch(~/.*\.xml/) { x ->
                    def t = x.getText('UTF-8')
                    def t2 = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                            .replaceAll(/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/, '$1')
                    if (t2 != t) x.setText(t2, 'UTF-8')
                }
            }
        }
        def classes = new File(dir, 'classes.jar')
        def libs = new File(dir, 'libs')
        ant.jar(destfile: jar, whenmanifestonly: 'create') {
            if (classes.exists()) zipfileset(src: classes)
            if (libs.exists()) zipgroupfileset(dir: libs, includes: '*.jar')
        }
    }
    a.file = jar
    def handler = new DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    a.artifactHandler = handler
    if (a.scope in ['compile', 'runtime']) {
        def res = new File(dir, 'res')
        if (res.exists()) resDirs << res
        def rtxt = new File(dir, 'R.txt')
        def manifest = new File(dir, 'AndroidManifest.xml')
        if (rtxt.exists() && manifest.exists()) {
            def pkg = (manifest.getText('UTF-8') =~ /package="([^"]+)"/)[0][1]
            libR[pkg] << rtxt
        }
    }
}

// 3. kotlinc 1.7 cannot read the Kotlin module files of these (made by newer Kotlin, and not used
// from Kotlin here): it gets copies without them; Robolectric still loads android-all from the repository.
project.artifacts.findAll { it.artifactId in ['android-all', 'test-parameter-injector', 'monitor'] }.each { a ->
    def stripped = new File(target, "stripped/${a.artifactId}-${a.version}.jar")
    if (!stripped.exists()) {
        ant.jar(destfile: stripped, zip64Mode: 'as-needed') { zipfileset(src: a.file, excludes: 'META-INF/*.kotlin_module') }
    }
    a.file = stripped
}

// 4. resources and R
def manifestFile = new File(base, 'src/main/AndroidManifest.xml')
def apk = new File(target, 'resources.ap_')
def rTmp = new File(target, 'r-tmp')
def gen = new File(target, 'generated-sources/r')
ant.delete(dir: rTmp)
rTmp.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '-M', manifestFile.path,
           '-I', project.properties['framework.res'], '-J', rTmp.path, '-F', apk.path,
           '--output-text-symbols', target.path, '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.exists()) cmd += ['-A', assets.path]
def proc = cmd.execute()
proc.waitForProcessOutput(System.out, System.err)
if (proc.exitValue() != 0) throw new IllegalStateException('aapt failed: ' + cmd.join(' '))
rTmp.eachFileRecurse(FileType.FILES) { f ->
    writeIfChanged(new File(gen, rTmp.toPath().relativize(f.toPath()).toString()), f.getText('UTF-8'))
}
def symbols = [:]
new File(target, 'R.txt').eachLine { l ->
    def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) symbols[m[0][2] + ' ' + m[0][3]] = [m[0][1], m[0][4]]
}
libR.each { pkg, rtxts ->
    if (pkg == 'com.cq.gdql') return
    def byType = new TreeMap().withDefault { new TreeMap() }
    rtxts.each { rtxt ->
        rtxt.eachLine { l ->
            def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) /
            if (m) {
                def s = symbols[m[0][2] + ' ' + m[0][3]]
                if (s) byType[m[0][2]][m[0][3]] = "public static final ${s[0]} ${m[0][3]} = ${s[1]};"
            }
        }
    }
    def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    byType.each { type, lines ->
        sb << "    public static final class ${type} {\n"
        lines.values().each { sb << '        ' << it << '\n' }
        sb << '    }\n'
    }
    sb << '}\n'
    writeIfChanged(new File(gen, pkg.replace('.', '/') + '/R.java'), sb.toString())
}
project.addCompileSourceRoot(new File(base, 'stubs').path)
project.addCompileSourceRoot(gen.path)

// 5. Robolectric
writeIfChanged(new File(target, 'generated-test-resources/com/android/tools/test_config.properties'),
        "android_merged_manifest=${manifestFile.absolutePath}\n" +
                "android_resource_apk=${apk.absolutePath}\n" +
                "android_custom_package=com.cq.gdql\n")
