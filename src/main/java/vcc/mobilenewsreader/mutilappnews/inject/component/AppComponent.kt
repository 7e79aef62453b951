/*
 * Dagger component scoped as singleton and built from AppModule; each inject overload fills the
 * injected members of the object passed in, so the application, activities, presenters and
 * fragments all share one set of provided objects.
 */
package vcc.mobilenewsreader.mutilappnews.inject.component

import androidx.viewbinding.ViewBinding
import dagger.Component
import javax.inject.Singleton
import vcc.mobilenewsreader.mutilappnews.MyApplication
import vcc.mobilenewsreader.mutilappnews.base.BaseActivity
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.base.BasePresenterImpl
import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.inject.module.AppModule

@Component(modules = [AppModule::class])
@Singleton

interface AppComponent {
    fun inject(application: MyApplication?)
    /**
     * Injection follows the declared parameter type, so members declared only in subclasses stay
     * unset.
     */
    fun inject(activity : BaseActivity<BaseView,BasePresenter<BaseView>>)
    fun inject(basePresenter : BasePresenterImpl?)
    fun inject(fragment: BaseFragment<ViewBinding,BaseView,BasePresenter<BaseView>>)
}
