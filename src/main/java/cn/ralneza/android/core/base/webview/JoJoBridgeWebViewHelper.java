/*
 * Routes JSON requests from a web page's JS bridge to Java methods marked with JoJoJsMethod and
 * sends a JSON status reply back through the bridge callback. register() reflects over an
 * interface object and fills the shared name-to-target map. parsingData() parses the request and
 * looks up the target by method name. A target with no callback parameter is invoked synchronously
 * and its return value is the reply. A target with a callback, or the "nativeCallCocos" fallback,
 * replies later through parsingCocosData().
 */
package cn.ralneza.android.core.base.webview;

import android.content.Context;

import cn.ralneza.android.core.base.jsbridge.CallBackFunction;
import cn.ralneza.android.core.base.webview.annotation.JoJoJsMethod;
import cn.ralneza.android.core.base.webview.bean.JoJoJsDataBean;
import cn.ralneza.android.core.base.webview.bean.JoJoJsRequestBean;
import cn.ralneza.android.core.base.webview.bean.JoJoJsRequestDataBean;
import cn.ralneza.android.core.base.webview.bean.JoJoJsResponseBean;
import cn.ralneza.android.core.base.webview.bean.ReflectTargetInfo;
import cn.ralneza.android.core.base.webview.utils.ParameterNameUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class JoJoBridgeWebViewHelper {
    private Context mContext;
    private Gson gson;
    /**
     * Keyed by bare Java method name, so overloads or same-named methods from different interfaces
     * share one slot and the last one registered wins.
     */
    private Map<String, ReflectTargetInfo> map;

    public JoJoBridgeWebViewHelper(Context context) {
        gson = new GsonBuilder().serializeNulls().create();//支持将null作为JSON属性输出
        map = new HashMap<>();
        mContext = context;
        // Registered first, so an entry registered later under the same name replaces the basic
        // one.
        register(new JoJoJsBasicMethod(this));
    }

    public Context getContext() {
        return mContext;
    }

    public Map<String, ReflectTargetInfo> getMap() {
        return map;
    }

    public synchronized void register(JoJoJsInterface jsInterface) {
        // getMethods() returns public methods only, including inherited ones, so a non-public
        // annotated method is never registered.
        for (Method method : jsInterface.getClass().getMethods()) {
            for (Annotation annotation : method.getAnnotations()) {
                if (annotation instanceof JoJoJsMethod) {
                    ReflectTargetInfo reflectTargetInfo = new ReflectTargetInfo();
                    reflectTargetInfo.setTargetObject(jsInterface);
                    reflectTargetInfo.setMethod(method);
                    reflectTargetInfo.setMethodParameterNames(ParameterNameUtils.getMethodParameterNamesByAnnotation(method));
                    reflectTargetInfo.setCallBack(ParameterNameUtils.checkHaveCallBack(method));
                    map.put(method.getName(), reflectTargetInfo);
                }
            }
        }
    }

    /**
     * The parsed request's data object is dereferenced without a null check, so the input must be
     * JSON that carries a "data" object.
     */
    public void parsingData(String data, CallBackFunction callBackFunction) {
        JoJoJsRequestBean jojoJsRequestBean = gson.fromJson(data, JoJoJsRequestBean.class);
        checkMethods(data, jojoJsRequestBean, callBackFunction);
    }

    private void checkMethods(String data, JoJoJsRequestBean jojoJsRequestBean, CallBackFunction callBackFunction) {
        Map<String, ReflectTargetInfo> targetMap = getMap();
        JoJoJsRequestDataBean joJoJsRequestDataBean = jojoJsRequestBean.getData();

        // Reports 404 when nothing has been registered at all; otherwise an unknown name falls
        // through to the Cocos fallback below.
        if (targetMap.size() <= 0) {
            dealData(404, joJoJsRequestDataBean, "未找到该方法", callBackFunction);
            return;
        }

        ReflectTargetInfo reflectTargetInfo = targetMap.get(joJoJsRequestDataBean.getMethod());
        if (reflectTargetInfo != null) {
            String[] methodParameterNames = reflectTargetInfo.getMethodParameterNames();
            // A recorded callback parameter decides the mode: without one, the return value is the
            // reply; with one, the target replies when it invokes the callback.
            if (reflectTargetInfo.getCallBack() == null) {
                call(joJoJsRequestDataBean, reflectTargetInfo, methodParameterNames, callBackFunction);//JS同步方案
            } else {
                asyncCall(joJoJsRequestDataBean, data, reflectTargetInfo, methodParameterNames, callBackFunction);//JS异步回调方案
            }
        } else {
            checkGameCocosMethod(data, joJoJsRequestDataBean, callBackFunction);
        }
    }

    /**
     * An unknown method name is forwarded with the raw request string to a registered
     * "nativeCallCocos" target, which must take a callback. A missing target, a target without a
     * callback, or any invocation failure is reported as 404.
     */
    private void checkGameCocosMethod(String data, JoJoJsRequestDataBean joJoJsRequestDataBean, CallBackFunction callBackFunction) {
        ReflectTargetInfo gameReflectTargetInfo = map.get("nativeCallCocos");
        if (gameReflectTargetInfo != null) {
            try {
                if (gameReflectTargetInfo.getCallBack() == null) {
                    dealData(404, joJoJsRequestDataBean, "未找到该方法", callBackFunction);
                } else {
                    // The argument order here is the raw JSON first, then the callback.
                    Object[] args = new Object[]{data, ((JoJoJsAsyncCallBack) result -> parsingCocosData(result, data, callBackFunction))};
                    gameReflectTargetInfo.getMethod().invoke(gameReflectTargetInfo.getTargetObject(), args);
                }
            } catch (Exception e) {
                dealData(404, joJoJsRequestDataBean, "未找到该方法", callBackFunction);
                e.printStackTrace();
            }
        } else {
            dealData(404, joJoJsRequestDataBean, "未找到该方法", callBackFunction);
        }
    }

    private void call(JoJoJsRequestDataBean joJoJsRequestDataBean, ReflectTargetInfo reflectTargetInfo, String[] methodParameterNames, CallBackFunction callBackFunction) {
        try {
            // With no request parameters, only a method with no annotated parameter names is
            // called; one with names gets 400.
            if (joJoJsRequestDataBean.getParameters() == null || joJoJsRequestDataBean.getParameters().size() <= 0) {
                if (methodParameterNames == null) {//无参数注解
                    Object result = reflectTargetInfo.getMethod().invoke(reflectTargetInfo.getTargetObject());
                    dealData(200, joJoJsRequestDataBean, result != null ? result.toString() : "", callBackFunction);
                } else {
                    dealData(400, joJoJsRequestDataBean, "目标方法参数数量错误", callBackFunction);
                }
            } else {
                if (methodParameterNames == null) {//无参数注解
                    dealData(602, joJoJsRequestDataBean, "目标方法参数未添加注解", callBackFunction);
                } else {//有参数注解
                    if (joJoJsRequestDataBean.getParameters().size() != methodParameterNames.length) {
                        dealData(400, joJoJsRequestDataBean, "目标方法参数数量错误", callBackFunction);
                    } else {
                        // Arguments follow the method's declared name order, not the JSON key
                        // order. With names ["a","b"] and parameters {"b":2,"a":1}, the call
                        // receives (1, 2).
                        Object[] parameters = new Object[methodParameterNames.length];
                        for (int i = 0; i < parameters.length; i++) {
                            parameters[i] = joJoJsRequestDataBean.getParameters().get(methodParameterNames[i]);
                        }
                        Object result = reflectTargetInfo.getMethod().invoke(reflectTargetInfo.getTargetObject(), parameters);
                        // For status 200, dealData parses this text as a JSON object. A return
                        // value whose toString() is not such JSON throws there, and the catch
                        // below turns it into 603.
                        dealData(200, joJoJsRequestDataBean, result != null ? result.toString() : "", callBackFunction);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            dealData(604, joJoJsRequestDataBean, "非法访问异常", callBackFunction);
            e.printStackTrace();
        } catch (Exception e) {
            dealData(603, joJoJsRequestDataBean, "目标方法调用异常", callBackFunction);
            e.printStackTrace();
        }
    }

    private void asyncCall(JoJoJsRequestDataBean joJoJsRequestDataBean, String data, ReflectTargetInfo reflectTargetInfo, String[] methodParameterNames, CallBackFunction callBackFunction) {
        try {
            if (joJoJsRequestDataBean.getParameters() == null || joJoJsRequestDataBean.getParameters().size() <= 0) {
                // The target is invoked with the callback as its only argument, even when it
                // declares other parameters; in that case invoke() throws and the reply is 603.
                JoJoJsAsyncCallBack javaAsyncCallBack = (result -> parsingCocosData(result, data, callBackFunction));
                reflectTargetInfo.getMethod().invoke(reflectTargetInfo.getTargetObject(), javaAsyncCallBack);
            } else {
                if (methodParameterNames == null) {//无参数注解
                    dealData(602, joJoJsRequestDataBean, "目标方法参数未添加注解", callBackFunction);
                } else {//有参数注解
                    // The callback takes the last slot in the annotated name list, so the JSON
                    // must supply one parameter fewer. With three names, two JSON parameters fill
                    // slots 0 and 1, and slot 2 gets the callback.
                    if (joJoJsRequestDataBean.getParameters().size() != methodParameterNames.length - 1) {
                        dealData(400, joJoJsRequestDataBean, "目标方法参数数量错误", callBackFunction);
                    } else {
                        Object[] parameters = new Object[methodParameterNames.length];
                        for (int i = 0; i < parameters.length - 1; i++) {
                            parameters[i] = joJoJsRequestDataBean.getParameters().get(methodParameterNames[i]);
                        }
                        parameters[parameters.length - 1] = (JoJoJsAsyncCallBack) (result -> parsingCocosData(result, data, callBackFunction));
                        reflectTargetInfo.getMethod().invoke(reflectTargetInfo.getTargetObject(), parameters);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            dealData(604, joJoJsRequestDataBean, "非法访问异常", callBackFunction);
            e.printStackTrace();
        } catch (Exception e) {
            dealData(603, joJoJsRequestDataBean, "目标方法调用异常", callBackFunction);
            e.printStackTrace();
        }
    }

    /**
     * Builds and sends the reply. t is echoed back as originalData: the request data bean for
     * direct calls, or the raw request string for callback replies.
     */
    public <T> void dealData(int status, T t, String msg, CallBackFunction callBackFunction) {
        JoJoJsResponseBean<T> jojoJsResponseBean = new JoJoJsResponseBean<T>();
        jojoJsResponseBean.setOriginalData(t);
        jojoJsResponseBean.setStatus(status);
        if (status != 200) {
            jojoJsResponseBean.setMsg(msg);
        } else {
            jojoJsResponseBean.setMsg("success");
            // On success, msg carries the payload as a JSON object string, and Gson gives null for
            // null or empty text. A non-object string throws to the caller.
            if (msg != null) jojoJsResponseBean.setData(gson.fromJson(msg, Map.class));
        }
        // With a null bridge callback, the reply is built and then dropped.
        if (callBackFunction != null) callBackFunction.onCallBack(gson.toJson(jojoJsResponseBean));
    }

    /**
     * 解析Cocos数据
     */
    private void parsingCocosData(String result, String data, CallBackFunction callBackFunction) {
        // The callback result must be JSON with status, data and msg. Status 200 forwards data as
        // the success payload; any other status is passed through with its msg. A null result or
        // malformed JSON, including a 200 whose data is not a JSON object, ends as 603.
        try {
            JoJoJsDataBean jojoJsDataBean = gson.fromJson(result, JoJoJsDataBean.class);
            if (jojoJsDataBean.getStatus() == 200) {
                dealData(200, data, jojoJsDataBean.getData(), callBackFunction);
            } else {
                dealData(jojoJsDataBean.getStatus(), data, jojoJsDataBean.getMsg(), callBackFunction);
            }
        } catch (Exception e) {
            dealData(603, data, "数据解析发生异常", callBackFunction);
        }
    }
}
