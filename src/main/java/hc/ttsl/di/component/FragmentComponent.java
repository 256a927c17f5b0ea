package hc.ttsl.di.component;

import com.lib.framework.di.scope.FragmentScope;

import dagger.Component;

/**
 * Fragment 通用大组件
 */
@FragmentScope
@Component()
public interface FragmentComponent {
}
