// Stand-in for Fragmentation (me.yokeyword.fragmentation): the builder of a transaction with extra
// options; here it starts or loads fragments through the activity's delegate.
package me.yokeyword.fragmentation;

public class ExtraTransaction {
    private final SupportActivityDelegate delegate;

    ExtraTransaction(SupportActivityDelegate delegate) {
        this.delegate = delegate;
    }

    public void start(ISupportFragment toFragment) {
        delegate.start(toFragment);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        delegate.loadRootFragment(containerId, toFragment);
    }
}
