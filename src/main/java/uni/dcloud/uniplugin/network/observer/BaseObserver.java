package uni.dcloud.uniplugin.network.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import uni.dcloud.uniplugin.network.beans.KBaseResponse;

/**
 * Observer of one API call: a reply with the success code goes to onSuccess, any other code to
 * onFailure with an {@link ApiException} carrying the server's msg, transport errors to onFailure.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (t instanceof KBaseResponse && !((KBaseResponse<?>) t).isSuccess()) {
            KBaseResponse<?> response = (KBaseResponse<?>) t;
            onFailure(new ApiException(response.getCode(), response.getMsg()));
            return;
        }
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }

    /**
     * A reply whose code is not the success code.
     */
    public static class ApiException extends RuntimeException {
        private final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
