/*
 * Holds WebViewWindow objects in last-in, first-out order; popWindow throws EmptyStackException
 * when the stack is empty.
 */
package widget;

import com.alipay.sdk.widget.WebViewWindow;

import java.util.Iterator;
import java.util.Stack;

/**
 * @description: 一个 web view window 的容器/栈
 */
public class WebViewWindowStack {
    public Stack<WebViewWindow> windows = new Stack<>();

    public WebViewWindow popWindow() {
        return windows.pop();
    }

    public void pushWindow(WebViewWindow window) {
        windows.push(window);
    }

    public boolean hasNoWindows() {
        return windows.isEmpty();
    }

    public void closeAll() {
        if (hasNoWindows()) {
            return;
        }
        // The Stack iterator walks from bottom to top, calling c() on each window before the stack
        // is cleared.
        Iterator<WebViewWindow> iterator = windows.iterator();
        while (iterator.hasNext()) {
            iterator.next().c();
        }
        windows.clear();
    }
}
