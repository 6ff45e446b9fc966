/*
 * Declares no fields, methods or constructors, so it carries no state or behavior.
 */
package com.talnetro.teosa;

public final class CoreApplication_ComponentTreeDeps {
}
