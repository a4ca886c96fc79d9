/*
 * Stand-in for the PublishedService annotation of the corenut service container, which is not
 * available: it only marks the interfaces that the container publishes.
 */
package org.mangocube.corenut.scm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a published service interface.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PublishedService {
}
