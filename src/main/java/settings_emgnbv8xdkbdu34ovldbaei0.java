/*
 * Gradle settings script compiled to a Java class that configures the multi-project build for a
 * React Native Android app. run() names the root project and includes two native-module projects,
 * pointing each one's directory under node_modules. It then applies the community CLI's
 * native_modules settings script, calls the function that script defines, and finally includes
 * :app. Every dynamic call in run() goes through a CallSite slot whose method name is set in
 * createCallSiteArrayNames. The slot array is built lazily, passed to Gradle's Instrumented hook
 * and cached behind a SoftReference.
 */
import groovy.lang.MetaClass;

import java.io.File;
import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.initialization.SettingsScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class settings_emgnbv8xdkbdu34ovldbaei0 extends SettingsScript implements ScriptOrigin {

    private static final String originalClassName = "_BuildScript_";
    private static final String contentHash = "9035046e76b0c888a87badd0e41fe8ce";

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return contentHash;
    }

    public settings_emgnbv8xdkbdu34ovldbaei0() {
        super();
        // Builds or warms the static call-site cache before run() first uses it.
        getCallSiteArray();
    }

    // Names the root project, includes the native modules and the app project.
    public Object run() {
        try {
        CallSite[] __callSiteArray = getCallSiteArray();
        // Slot 0 reads rootProject, and its name property is then assigned the given string.
        ScriptBytecodeAdapter.setProperty("WorkforceApp", null, __callSiteArray[0].callGroovyObjectGetProperty(this), "name");
        __callSiteArray[1].callCurrent(this, ":react-native-orientation");
        // Slots 2–5 compute new File(rootProject.projectDir, relative path) and assign it as
        // projectDir of project(":react-native-orientation"). This only works because the include
        // on the previous line has already registered that path.
        ScriptBytecodeAdapter.setProperty(__callSiteArray[2].callConstructor(File.class, __callSiteArray[3].callGetProperty(__callSiteArray[4].callGroovyObjectGetProperty(this)), "../node_modules/react-native-orientation/android"), null, __callSiteArray[5].callCurrent(this, ":react-native-orientation"), "projectDir");
        __callSiteArray[6].callCurrent(this, ":react-native-vector-icons");
        ScriptBytecodeAdapter.setProperty(__callSiteArray[7].callConstructor(File.class, __callSiteArray[8].callGetProperty(__callSiteArray[9].callGroovyObjectGetProperty(this)), "../node_modules/react-native-vector-icons/android"), null, __callSiteArray[10].callCurrent(this, ":react-native-vector-icons"), "projectDir");
        // Slot 11 is apply(from: file(...)). It must run before the next line, because that line
        // calls applyNativeModulesSettingsGradle(settings), which only the applied script
        // provides.
        __callSiteArray[11].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"from", __callSiteArray[12].callCurrent(this, "../node_modules/@react-native-community/cli-platform-android/native_modules.gradle")}));
        __callSiteArray[13].callCurrent(this, __callSiteArray[14].callGroovyObjectGetProperty(this));
        // The result of this final include call becomes run()'s return value.
        return __callSiteArray[15].callCurrent(this, ":app");
        } catch (Throwable t) {
            // Any Throwable, checked ones included, is rethrown without being declared.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get their metaclass from initMetaClass rather than this class's cached
        // ClassInfo.
        if (this.getClass() != settings_emgnbv8xdkbdu34ovldbaei0.class)
        return ScriptBytecodeAdapter.initMetaClass(this);

        ClassInfo info = $staticClassInfo;
        if (info == null)
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        return info.getMetaClass();
    }

    private static void createCallSiteArrayNames(String[] strings) {
        strings[0] = "rootProject";
        strings[1] = "include";
        strings[2] = "<$constructor$>";
        strings[3] = "projectDir";
        strings[4] = "rootProject";
        strings[5] = "project";
        strings[6] = "include";
        strings[7] = "<$constructor$>";
        strings[8] = "projectDir";
        strings[9] = "rootProject";
        strings[10] = "project";
        strings[11] = "apply";
        strings[12] = "file";
        strings[13] = "applyNativeModulesSettingsGradle";
        strings[14] = "settings";
        strings[15] = "include";
    }

    private static CallSiteArray createCallSiteArray() {
        // Size 16 covers indexes 0 through 15, the highest slot used in run().
        String[] strings = new String[16];
        createCallSiteArrayNames(strings);
        return new CallSiteArray(settings_emgnbv8xdkbdu34ovldbaei0.class, strings);
    }

    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;
    
    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        // array ends up null both before the first build and after the garbage collector has
        // cleared the soft reference; either case triggers a rebuild.
        if ($callSiteArray == null) {
            array = null;
        } else {
            array = (CallSiteArray) $callSiteArray.get();
        }
        if (array == null) {
            array = instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray inst = createCallSiteArray();
        // The new array is handed to Gradle's Instrumented hook before it is cached.
        Instrumented.groovyCallSites(inst);
        return inst;
    }


}
