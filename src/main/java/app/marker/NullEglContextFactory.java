/*
 * Fills the GLSurfaceView EGL context factory role without creating anything: createContext always
 * returns null and destroyContext does nothing, so whoever calls it receives no context to use.
 */
package app.marker;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * EGL上下文创建工厂
 */
public class NullEglContextFactory implements GLSurfaceView.EGLContextFactory, com.amap.api.mapcore.util.n_2.g_2 {
    
   
    public NullEglContextFactory() {

    }

   
    @Override
	public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        return null;
    }

  
    @Override
	public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
    }
    
}
