/*
 * Turns an RxJava subscriber into onSuccess, onFailure and onFinish callbacks. An HTTP error
 * becomes "http" plus its status code, and any other error passes on its message. A null model or
 * an unsuccessful Retrofit Response also counts as a failure, not a success.
 */
package vcc.mobilenewsreader.mutilappnews.service;

import retrofit2.HttpException;
import retrofit2.Response;
import rx.Subscriber;

public abstract class ApiCallback<M> extends Subscriber<M> {

    public abstract void onSuccess(M model);

    public abstract void onFailure(String msg);

    public abstract void onFinish();

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            onFailure("http " + ((HttpException) e).code());
        } else {
            onFailure(e.getMessage());
        }
        // In RxJava, onCompleted does not follow onError, so onFinish is called here as well. Each
        // stream therefore ends with exactly one onFinish.
        onFinish();
    }

    @Override
    public void onNext(M model) {
        if (model == null) {
            onFailure("no data");
        } else if (model instanceof Response && !((Response<?>) model).isSuccessful()) {
            onFailure("http " + ((Response<?>) model).code());
        } else {
            onSuccess(model);
        }
    }

    @Override
    public void onCompleted() {
        onFinish();
    }
}
