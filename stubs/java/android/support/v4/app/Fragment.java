/*
 * Stand-in for the old support library's Fragment, which no registry serves here: arouter-compiler's
 * injector check needs the type. The app's fragments are AndroidX ones, so nothing is ever of this type.
 */
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }
}
