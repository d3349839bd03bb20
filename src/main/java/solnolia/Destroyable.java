package solnolia;

/**
 * <pre>
 * description  :任务、任务流是可以销毁的
 * </pre>
 */
public interface Destroyable {
    /**
     * 挂载到域中
     *
     * @param callback 域
     */
    void attachTo(ScopeCallback callback);

    /**
     * 当任务完成时，等到运行时可以进行的操作（如取消，置为null）
     */
    void onDestroy();
}
