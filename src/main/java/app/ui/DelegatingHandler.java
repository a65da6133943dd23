/*
 * Forwards each call made on a dynamic proxy to the wrapped target, looking the called method up
 * again through the target's own class loader so the call matches the target's copy of the
 * declaring interface.
 */
package app.ui;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import insets.InsetsBuilder;

public final class DelegatingHandler implements InvocationHandler {
    public final Object target;
    public DelegatingHandler(InsetsBuilder target) { this.target = target; }

    /**
     * Exceptions thrown by the target are unwrapped and rethrown unchanged; any other reflective
     * failure, such as a missing class or method, becomes a RuntimeException naming the method.
     */
    @Override public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Class<?> targetClass = target.getClass();
        ClassLoader targetClassLoader = targetClass.getClassLoader();
        try {
            // Resolve the interface again through the target's class loader before calling it.
            Class<?> methodDeclaringClass = Class.forName(method.getDeclaringClass().getName(), true, targetClassLoader);
            Class<?>[] parameterTypes = method.getParameterTypes();
            return methodDeclaringClass.getDeclaredMethod(method.getName(), parameterTypes).invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
