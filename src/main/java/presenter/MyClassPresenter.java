package presenter;

/**
 * 前端发起的请求接口
 */
public interface MyClassPresenter {

    /**
     * 获取R类中的文件类名
     */
    void loadRClassName();
}
