/*
 * Derives a property name from a serializable getter lambda. getSerializedLambda calls the lambda
 * class's generated writeReplace by reflection and caches the resulting SerializedLambda per
 * class. getFieldName then strips a leading "get" or "is" from the implementation method name and
 * lowercases the first letter. Failures are logged and give an empty string.
 */
package ink.siera.utils.lang.utils;

import java.io.Serializable;
import java.lang.invoke.SerializedLambda;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;

public class PropertyNames {

  private static final Logger logger = Logger.getLogger(PropertyNames.class.getName());
  /**
   * Keyed by runtime class; failed lookups are never stored, so they retry reflection on every
   * call.
   */
  private static final Map<Class<?>, SerializedLambda> CLASS_LAMBDA_CACHE = new ConcurrentHashMap<>();

  private PropertyNames() {
  }

  /**
   * 通过 GetterMethod 函数获取属性字段
   *
   * @param fn Getter函数
   * @param <T> 泛型
   * @return 字段名
   */
  public static <T> String getFieldName(SFunction<T> fn) {
    SerializedLambda lambda = getSerializedLambda(fn);
    if (lambda == null) {
      logger.info("无效的getter方法");
      return "";
    }
    String methodName = lambda.getImplMethodName();
    String prefix = null;
    if (methodName.startsWith("get")) {
      prefix = "get";
    } else if (methodName.startsWith("is")) {
      prefix = "is";
    }
    if (prefix == null) {
      logger.info(() -> String.format("无效的getter方法: %s", methodName));
      return "";
    }
    // getUserName gives "userName", and isActive gives "active".
    return StringUtils.uncapitalize(methodName.replaceFirst(prefix, ""));
  }

  static SerializedLambda getSerializedLambda(Serializable serializable) {
    SerializedLambda lambda = CLASS_LAMBDA_CACHE.get(serializable.getClass());
    if (lambda == null) {
      try {
        // A Serializable that is not a lambda has no such method; the exception is caught and null
        // is returned.
        Method method = serializable.getClass().getDeclaredMethod("writeReplace");
        method.setAccessible(Boolean.TRUE);
        lambda = (SerializedLambda)method.invoke(serializable);
        CLASS_LAMBDA_CACHE.put(serializable.getClass(), lambda);
      } catch (Exception e) {
        logger.warning(e.getMessage());
        return null;
      }
    }
    return lambda;
  }
}
