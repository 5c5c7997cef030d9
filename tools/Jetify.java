// Build step (run by pom.xml before the AARs are unpacked): rewrites a library published against
// the old support library to AndroidX in place, as the Android Gradle plugin's Jetifier does
// (android.enableJetifier). Usage: java -cp <jetifier-processor's class path> Jetify.java lib.aar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) throws Exception {
        File in = new File(args[0]);
        File out = new File(in.getParentFile(), "jetified-" + in.getName());
        // Jetifier's defaults: forward, no support-library rewrite, fall back for unknown types
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(Set.of(new FileMapping(in, out)), true, false);
        Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
