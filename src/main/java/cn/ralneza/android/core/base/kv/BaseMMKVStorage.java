package cn.ralneza.android.core.base.kv;

/**
 * A {@link KVStorage} whose id is given by {@link #getMMapId()}.
 */
public abstract class BaseMMKVStorage extends KVStorage {

    /** The MMKV id; each storage needs its own. */
    public abstract String getMMapId();

    @Override
    public String mmapId() {
        return getMMapId();
    }
}
