/*
 * Drives SettingsLauncher.run against the checked-in "android" directory and against empty
 * temporary trees. The tests check the resulting project names and directories, the origin
 * identifier a fresh script instance reports, and how the script behaves with and without a
 * native_modules.gradle file under node_modules.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.gradle.api.internal.SettingsInternal;
import org.gradle.api.resources.MissingResourceException;
import org.gradle.internal.scripts.ScriptOriginUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsLauncherTest {

    @Test
    void namesTheRootAndIncludesTheModulesAndTheApp() {
        // Resolved against the working directory, so this test expects to run from the directory
        // that contains "android".
        File android = new File("android").getAbsoluteFile();
        SettingsInternal settings = SettingsLauncher.run(android);
        assertEquals("WorkforceApp", settings.getRootProject().getName());
        assertEquals(new File(android, "app"), settings.project(":app").getProjectDir());
        for (String module : new String[]{"react-native-orientation", "react-native-vector-icons"}) {
            // normalize collapses any "." or ".." segments, so the two paths are compared by
            // location rather than by spelling.
            File dir = settings.project(":" + module).getProjectDir().toPath().normalize().toFile();
            assertEquals(new File(android.getParentFile(), "node_modules/" + module + "/android"), dir);
        }
    }

    @Test
    void tellsTheHostItsOrigin() {
        assertEquals("_BuildScript__9035046e76b0c888a87badd0e41fe8ce", ScriptOriginUtil.getOriginClassIdentifier(new settings_emgnbv8xdkbdu34ovldbaei0()));
    }

    @Test
    void appliesNativeModulesAndCallsItWithTheSettings(@TempDir Path root) throws Exception {
        // Only this file is written; the android directory itself is never created. A closure that
        // includes ":autolinked" is enough to show the script both loads the file and calls the
        // closure with the settings.
        Path gradle = root.resolve("node_modules/@react-native-community/cli-platform-android/native_modules.gradle");
        Files.createDirectories(gradle.getParent());
        Files.writeString(gradle, "ext.applyNativeModulesSettingsGradle = { s -> s.include(':autolinked') }\n");
        assertNotNull(SettingsLauncher.run(root.resolve("android").toFile()).findProject(":autolinked"));
    }

    @Test
    void failsWithoutTheAndroidCli(@TempDir Path root) {
        // With nothing under root, run fails, and the message must name the missing file.
        MissingResourceException e = assertThrows(MissingResourceException.class, () -> SettingsLauncher.run(root.resolve("android").toFile()));
        assertTrue(e.getMessage().contains("native_modules.gradle"), e.getMessage());
    }
}
