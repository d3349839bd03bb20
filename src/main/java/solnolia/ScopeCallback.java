package solnolia;

/**
 * <pre>
 * description  : taskScope的回调
 * </pre>
 */
public interface ScopeCallback {
    void onTaskRemoved(Destroyable destroyable);
}
