// Android build steps Maven has no plugin for (run by gmavenplus in generate-sources):
// AARs onto the class path, arouter-api jetified, R and the resource package from aapt,
// and the class-path file through which Robolectric finds the app.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import groovy.xml.XmlSlurper
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def basedir = project.basedir
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
handler.language = 'java'

def unzip = { File zip, File dest ->
    if (dest.isDirectory()) return
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def f = new File(dest, e.name)
            if (e.directory) { f.mkdirs() } else { f.parentFile.mkdirs(); f.withOutputStream { o -> o << z.getInputStream(e) } }
        }
    }
}

def jetify = { File input, File output ->
    if (output.isFile()) return
    def config = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig()
    def companion = com.android.tools.build.jetifier.processor.Processor.getField('Companion').get(null)
    def processor = companion.createProcessor3(config, false, false, true, false, false, null)
    processor.transform2([new com.android.tools.build.jetifier.processor.FileMapping(input, output)] as Set, true, false)
}

def resDirs = []
def packages = project.properties['r.packages'].split(':') as List
def extra = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aars/${a.groupId}.${a.artifactId}-${a.version}")
    unzip(a.file, dir)
    def classes = new File(dir, 'classes.jar')
    if (a.artifactId == 'arouter-api') {
        def jetified = new File(dir, 'classes-jetified.jar')
        jetify(classes, jetified)
        classes = jetified
    }
    a.file = classes
    a.artifactHandler = handler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
        def lib = new DefaultArtifact(a.groupId, "${a.artifactId}-${j.name}", a.version, a.scope, 'jar', null, handler)
        lib.file = j
        extra << lib
    }
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) {
        resDirs << res.path
        packages << new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
    }
}
def all = new LinkedHashSet(project.artifacts)
all.addAll(extra)
project.artifacts = all

def rDir = new File(target, 'generated-sources/r')
rDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def manifest = new File(basedir, 'src/main/AndroidManifest.xml')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
           '-I', project.properties['framework.res'], '-S', new File(basedir, 'src/main/res').path]
resDirs.each { cmd += ['-S', it] }
cmd += ['--extra-packages', packages.unique().join(':'), '-J', rDir.path, '-F', apk.path]
def proc = cmd.execute()
def out = new StringBuilder()
proc.consumeProcessOutput(out, out)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + out)
project.addCompileSourceRoot(rDir.path)

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.absolutePath}\n" +
        "android_resource_apk=${apk.absolutePath}\n" +
        "android_custom_package=com.ixtato.android\n"
