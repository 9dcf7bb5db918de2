// Stand-in helper: makes an object of an outside library's interface that answers the members a stand-in names.
package standin;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.function.Function;

public final class Proxies {
    private Proxies() {
    }

    public static <T> T of(Class<T> type, Map<String, Function<Object[], Object>> answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Function<Object[], Object> answer = answers.get(method.getName());
            if (answer == null) {
                throw new UnsupportedOperationException(type.getSimpleName() + "." + method.getName());
            }
            return answer.apply(args);
        }));
    }
}
