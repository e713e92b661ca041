// Stands in for Gradle's launcher, which no registry serves: builds Gradle 7.6's real Settings
// for a settings dir and runs the compiled settings script on it, as Gradle does.
import java.io.File;

import org.gradle.api.initialization.ProjectDescriptor;
import org.gradle.api.internal.GradleInternal;
import org.gradle.api.internal.SettingsInternal;
import org.gradle.api.internal.initialization.ClassLoaderScope;
import org.gradle.api.internal.initialization.ScriptHandlerFactory;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.internal.properties.GradleProperties;
import org.gradle.groovy.scripts.ScriptSource;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.initialization.SettingsFactory;
import org.gradle.internal.reflect.Instantiator;
import org.gradle.internal.resource.TextFileResourceLoader;
import org.gradle.internal.service.DefaultServiceRegistry;
import org.gradle.internal.service.ServiceRegistry;
import org.gradle.internal.service.scopes.SettingsScopeServices;
import org.gradle.testfixtures.ProjectBuilder;

public class SettingsLauncher {

    /**
     * Borrows the Gradle instance and its services from a throwaway ProjectBuilder project, then
     * runs the script against settings rooted at settingsDir; the returned settings hold whatever
     * projects the script included.
     */
    public static SettingsInternal run(File settingsDir) {
        GradleInternal gradle = ((ProjectInternal) ProjectBuilder.builder().build()).getGradle();
        ServiceRegistry services = gradle.getServices();
        // The one source object goes both to createSettings and to the script below, so both refer
        // to the same settings.gradle inside settingsDir.
        ScriptSource source = new TextResourceScriptSource(services.get(TextFileResourceLoader.class).loadFile("settings file", new File(settingsDir, "settings.gradle")));
        // The lambda layers settings-scope services over the borrowed registry for the settings
        // object being created; the properties, start parameter and class loader scope all come
        // from the same Gradle instance.
        SettingsInternal settings = new SettingsFactory(services.get(Instantiator.class), target -> new SettingsScopeServices(services, (SettingsInternal) target), services.get(ScriptHandlerFactory.class))
            .createSettings(gradle, settingsDir, source, services.get(GradleProperties.class), gradle.getStartParameter(), gradle.getClassLoaderScope());
        settings_emgnbv8xdkbdu34ovldbaei0 script = new settings_emgnbv8xdkbdu34ovldbaei0();
        script.setScriptSource(source);
        // The script looks up services through a registry built from the settings' own services,
        // with the settings' ClassLoaderScope added; init binds it to the settings before run
        // executes its body.
        script.init(settings, new DefaultServiceRegistry(settings.getServices()).add(ClassLoaderScope.class, settings.getClassLoaderScope()));
        script.run();
        return settings;
    }

    public static void main(String[] args) {
        try {
            // With no argument the settings dir is "android" under the working directory, made
            // absolute so its parent can be resolved.
            SettingsInternal settings = run(new File(args.length > 0 ? args[0] : "android").getAbsoluteFile());
            System.out.println("Root project: " + settings.getRootProject().getName());
            // Prints each registered project's path and directory after the root's name.
            for (ProjectDescriptor project : settings.getProjectRegistry().getAllProjects()) {
                System.out.println(project.getPath() + " " + project.getProjectDir());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            System.exit(1);
        }
        // System.exit ends the JVM with status 0 even if other threads are still running.
        System.exit(0);
    }
}
