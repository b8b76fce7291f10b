package yc

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory

/** Koin's [FactoryInstanceFactory] under its obfuscated name. */
typealias a_2<T> = FactoryInstanceFactory<T>

/** The factory's definition ([InstanceFactory.beanDefinition]). */
val <T> InstanceFactory<T>.a: BeanDefinition<T> get() = beanDefinition
