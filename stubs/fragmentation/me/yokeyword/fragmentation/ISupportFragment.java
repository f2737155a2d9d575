// Stand-in for Fragmentation (me.yokeyword.fragmentation): a fragment that takes part in the
// activity's back handling. onBackPressedSupport returns true when it consumed the press.
package me.yokeyword.fragmentation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ISupportFragment {
    int STANDARD = 0;
    int SINGLETOP = 1;
    int SINGLETASK = 2;

    @IntDef({STANDARD, SINGLETOP, SINGLETASK})
    @Retention(RetentionPolicy.SOURCE)
    @interface LaunchMode {
    }

    boolean onBackPressedSupport();
}
