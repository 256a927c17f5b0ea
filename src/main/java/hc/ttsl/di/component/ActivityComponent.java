package hc.ttsl.di.component;

import com.lib.framework.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity 通用大组件
 */
@ActivityScope
@Component()
public interface ActivityComponent {
}
