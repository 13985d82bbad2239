/*
 * Draws a natively simulated particle effect as a map layer. Every setter records its value in
 * options. When the native system exists the value is pushed to it at once; otherwise optionsDirty
 * is raised and the next render replays all options through applyOptions. render fetches the
 * host's shader manager, creates the native system lazily, applies pending options, loads the
 * texture, builds an orthographic pixel-space matrix and draws. Textures are retained into the
 * textures list and released back to the host when replaced or on destroy, which also frees the
 * native system.
 */
package app.marker;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Build;
import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.particle.ParticleOverLifeModule;
import com.amap.api.maps.model.particle.ParticleOverlayOptions;
import com.autonavi.base.amap.mapcore.AMapNativeParticleSystem;

import java.util.ArrayList;
import java.util.List;

import engine.MapHost;
import gl.MapGlState;
import layer.MapLayer;
import map.api.Overlay;
import overlay.ParticleLayer;
import particle.ColorModule;
import particle.EmissionModule;
import particle.ShapeModule;
import particle.SpeedModule;

public class ParticleLayerDelegate  implements MapLayer, ParticleLayer {
	/**
	 * Zero means there is no native system yet; render creates one, and destroy resets the handle
	 * to zero.
	 */
	public long nativeHandle = 0L;

	public boolean visible = true;
	public float alpha = 1.0f;

	/**
	 * False whenever a new descriptor is waiting to be loaded by the next render.
	 */
	public boolean textureLoaded = false;

	/**
	 * Textures this layer holds a retain on; each one is released through the host before a reload
	 * and on destroy.
	 */
	public List<BitmapTexture> textures;
	public BitmapDescriptor textureDescriptor;
	/**
	 * Last id from getTextureId; 0 means there is no usable texture and render draws nothing.
	 */
	public int textureId = 0;
	public MapHost host;
	public ShaderManager mShaderManager;

	public ParticleOverlayOptions options = new ParticleOverlayOptions();
	/**
	 * Raised when options changed while they could not reach the native system; render clears it
	 * after applyOptions, under the same lock.
	 */
	public boolean optionsDirty = false;
	public float mAspectRatio = 1.0f;
	public int mViewWidth = 0, mViewHeight = 0;
	/**
	 * Half-extents of the orthographic view: the longer screen side spans the aspect ratio and the
	 * shorter side spans 1.
	 */
	public float mOrthoLeft = -1, mOrthoTop = -1;
	public float[] mProjectMatrix = new float[16];
	public float[] mViewMatrix = new float[16];
	public float[] mMVPMatrix = new float[16];
	public String layerId;

	public ParticleLayerDelegate(MapHost map) {
		textures = new ArrayList<BitmapTexture>();
		this.host = map;

		// layerId is still null here, so getLayerType asks the host for a new id; a failure only
		// leaves the id null for a later call to retry.
		try {
			layerId = this.getLayerType();
		} catch (RemoteException e) {
			Logger.error(e, "ParticleLayerDelegateImp", "create");
			e.printStackTrace();
		}
	}

	/**
	 * Loads at most once per descriptor, and nothing before a descriptor is set. The flag is set
	 * under the lock before loading, so a descriptor set meanwhile clears it for the next render.
	 * It is set even when loading returned 0, so a missing bitmap is not retried until a
	 * different descriptor is set.
	 */
	private int getTextureId() {
		if (!textureLoaded && textureDescriptor != null) {
			BitmapDescriptor descriptor;
			synchronized (this) {
				descriptor = textureDescriptor;
				textureLoaded = true;
			}
			return loadTexture(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1, descriptor);
		}
		return textureId;
	}

	private int loadTexture(boolean useHostCache, BitmapDescriptor bitmapDescriptor) {
		// Dropping earlier retains first keeps the list to the single texture now in use; on the 0
		// return below the list stays empty.
		releaseTextures();
		BitmapTexture texture = null;

		if (useHostCache) {
			// reuse a texture the host already holds for this descriptor
			texture = host.getCachedTexture(bitmapDescriptor);
			if (texture != null) {
				int result = texture.getTextureId();
				addTexture(texture);
				return result;
			}
		}

		if (texture == null) {
			texture = new BitmapTexture(bitmapDescriptor, 0);
		}
		Bitmap bm = bitmapDescriptor.b();
		// A missing or recycled bitmap yields 0 before any GL name is generated, so render skips
		// drawing.
		if (bm == null || bm.isRecycled()) {
			return 0;
		}
		// glGenTextures and the upload below act on the GL context that is current on the calling
		// thread.
		int textureId = createTexture();
		texture.setTextureId(textureId);

		if (useHostCache) {
			// Registering the texture in the host cache makes it findable by the lookup above on
			// later loads.
			host.getTextureCache().addTexture(texture);
		}
		addTexture(texture);
		GlUtil.loadBitmapTexture(textureId, bm,true);
		return textureId;
	}

	private void addTexture(BitmapTexture texture) {
		if (texture != null) {
			textures.add(texture);
			// Each retain here is paired with one host.releaseTexture call in releaseTextures or
			// destroy.
			texture.retain();
		}
	}

	private void releaseTextures() {
		if (this.textures != null) {
			for (BitmapTexture texture : this.textures) {
				if (texture != null && host != null) {
					host.releaseTexture(texture);
				}
			}
			this.textures.clear();
		}
	}

	private int createTexture() {
		int[] textures = new int[1];
		textures[0] = 0;
		GLES20.glGenTextures(1, textures, 0);
		return textures[0];
	}

	private void applyOptions() {
		// Replays every stored option through the public setters; because the handle is set, they
		// take the native path and do not raise optionsDirty again. Null modules are skipped,
		// which leaves the native side's previous module in place, and pre-warm is always turned
		// on.
		if (nativeHandle != 0) {
			setMaxParticles(options.g());
			setDuration(options.c());
			setLoop(options.s());
			setPreWarm(true);
			setLifeTime(options.i());
			setStartSpeed(options.m());
			if (options.h() != null) {
				setEmission(options.h());
			}
			if (options.k() != null) {
				setParticleShape(options.k());
			}
			if (options.l() != null) {
				setStartColor(options.l());
			}

			if (options.j() != null) {
				setOverLifeModule(options.j());
			}
			setStartParticleSize(options.n(), options.p());
		}
	}

	@Override
	public void setPreWarm(boolean preWarm) {
		if (nativeHandle != 0) {
			AMapNativeParticleSystem.setPreWram(nativeHandle, preWarm);
		}
	}

	@Override
	public void setStartColor(ColorModule colorModule) {
		if (options != null) {
			options.E(colorModule);
		}
		// With a native system, the module's own native instance is created on first use and then
		// attached. With no system, or a null module, the change is marked dirty so the next
		// render replays all options; the other module setters follow the same pattern.
		if (nativeHandle != 0 && colorModule != null) {
			if (colorModule.getNativeInstance() == 0) {
				colorModule.createNativeInstance();
			}
			AMapNativeParticleSystem.setStartColor(nativeHandle, colorModule.getNativeInstance());
		} else if (options != null) {
			synchronized (this) {
				optionsDirty = true;
			}
		}
	}

	@Override
	public void setParticleShape(ShapeModule shapeModule) {
		if (options != null) {
			options.D(shapeModule);
		}
		if (nativeHandle != 0 && shapeModule != null) {
			if (shapeModule.getNativeInstance() == 0) {
				shapeModule.createNativeInstance();
			}
			AMapNativeParticleSystem.setParticleShapeModule(nativeHandle, shapeModule.getNativeInstance());
		} else if (options != null) {
			synchronized (this) {
				optionsDirty = true;
			}
		}
	}

	public void setOptions(ParticleOverlayOptions particleOverlayOptions) {
		synchronized (this) {
			if (particleOverlayOptions != null) {
				// setTextureDescriptor locks the same monitor, which Java reenters.
				setTextureDescriptor(particleOverlayOptions.e());
				this.options.x(particleOverlayOptions.g());
				this.options.w(particleOverlayOptions.s());
				this.options.v(particleOverlayOptions.c());
				this.options.z(particleOverlayOptions.i());
				this.options.y(particleOverlayOptions.h());
				this.options.D(particleOverlayOptions.k());
				this.options.F(particleOverlayOptions.m());
				this.options.E(particleOverlayOptions.l());
				this.options.B(particleOverlayOptions.j());

				this.options.G(particleOverlayOptions.n(), particleOverlayOptions.p());
				this.options.I(particleOverlayOptions.o());
				alpha = this.options.o();
				this.options.H(particleOverlayOptions.t());
				visible = this.options.t();
				// Marks everything for replay, because these copies bypass the native system even
				// when it exists.
				optionsDirty = true;
			}
		}
	}

	@Override
	public void render(MapGlState gl) throws RemoteException {
		if (mShaderManager == null) {
			mShaderManager = host.getShaderManager();
		}
		// Without a shader manager nothing is created; the attempt repeats on the next frame.
		if (mShaderManager == null) {
			return;
		}
		if (nativeHandle == 0) {
			// If nativeCreate returns 0, the frame is skipped and creation is retried on the next
			// render.
			nativeHandle = AMapNativeParticleSystem.nativeCreate();
			if (nativeHandle != 0 && mShaderManager != null) {
				AMapNativeParticleSystem.nativeSetGLShaderManager(nativeHandle, mShaderManager.getNativeInstance());
			}
		}
		if (nativeHandle != 0) {
			synchronized (this) {
				if (optionsDirty) {
					applyOptions();
					optionsDirty = false;
				}
			}
			// Loads or reuses the texture; a 0 result stops the frame before anything is drawn.
			textureId = getTextureId();
			if (textureId == 0) {
				return;
			}
			AMapNativeParticleSystem.nativeSetTextureId(nativeHandle, textureId);
			if (host != null) {
				host.setLowFrameRate(false);
			}
			// The projection is rebuilt only when the size changes. For 1080×1920 the height is
			// longer, so the aspect is 1920/1080 ≈ 1.778, left = −1 and top = 1.778; for 1920×1080
			// it becomes left = −1.778 and top = 1.
			if (mViewWidth != gl.getPixelWidth() || mViewHeight != gl.getPixelHeight()) {
				mViewWidth = gl.getPixelWidth();
				mViewHeight = gl.getPixelHeight();
				mAspectRatio = mViewWidth > mViewHeight ?
						(float) mViewWidth / mViewHeight : (float) mViewHeight / mViewWidth;
				if(mViewWidth > mViewHeight){
					mOrthoLeft = -mAspectRatio;
					mOrthoTop = 1;
				}else{
					mOrthoLeft = -1;
					mOrthoTop = mAspectRatio;
				}
				
				// The eye at z=3 looks at the origin with y up, so the z=0 plane sits exactly at
				// the near distance 3.
				Matrix.orthoM(mProjectMatrix, 0, mOrthoLeft, -mOrthoLeft,
						-mOrthoTop, mOrthoTop, 3, 7);
				Matrix.setLookAtM(mViewMatrix, 0, 0, 0, 3, 0, 0, 0, 0, 1,
						0);
			}

			Matrix.multiplyMM(mMVPMatrix, 0, mProjectMatrix, 0, mViewMatrix, 0);
			// Moves the origin to the view's (left, top) corner and scales so one unit is one
			// pixel. For 1080×1920, the x scale 2/1080 and the y scale 3.556/1920 both come to
			// about 0.00185; a z scale of 0 flattens depth.
			Matrix.translateM(mMVPMatrix, 0, mOrthoLeft, mOrthoTop, 0f);
			Matrix.scaleM(mMVPMatrix,
					0,
					Math.abs(mOrthoLeft * 2f) / mViewWidth,
					Math.abs(mOrthoTop * 2f) / mViewHeight, 0f);
			// A copy of the matrix is passed, so the stored mMVPMatrix is not shared with the
			// native call.
			AMapNativeParticleSystem.nativeRender(
					nativeHandle,
					mMVPMatrix.clone(),
					gl.getNativeInstance(),
					(int)gl.getOffsetX(),
					(int)gl.getOffsetY(),
					gl.getScale(),
					mViewWidth, mViewHeight);
		}
	}

	@Override
	public void setEmission(EmissionModule emissionModule) {
		if (options != null) {
			options.y(emissionModule);
		}
		if (nativeHandle != 0 && emissionModule != null) {

			if (emissionModule.getNativeInstance() == 0) {
				emissionModule.createNativeInstance();
			}
			AMapNativeParticleSystem.setParticleEmission(nativeHandle, emissionModule.getNativeInstance());
		} else if (options != null) {
			synchronized (this) {
				optionsDirty = true;
			}
		}
	}

	@Override
	public void setLifeTime(long lifeTime) {
		if (options != null) {
			options.z(lifeTime);
		}
		if (nativeHandle != 0) {
			AMapNativeParticleSystem.setParticleLifeTime(nativeHandle, lifeTime);
		} else if (options != null) {
			synchronized (this) {
				optionsDirty = true;
			}
		}
	}

	@Override
	public void destroy() {
		// Besides releasing its retain, each texture is also removed from the host cache by its
		// key.
		if (this.textures != null && this.textures.size() > 0) {
			for (int i = 0; i < this.textures.size(); ++i) {
				BitmapTexture texture = this.textures.get(i);
				if (texture != null) {
					if (this.host != null) {
						this.host.releaseTexture(texture);
					}
					if (this.host.getTextureCache() != null) {
						this.host.getTextureCache().removeTexture(texture.getKey());
					}
				}
			}
			this.textures.clear();
		}

		// The descriptor is cleared only when it still had a bitmap to recycle.
		if (textureDescriptor != null) {
			Bitmap b = textureDescriptor.b();
			if (b != null) {
				GlUtil.recycleBitmap(b);
				textureDescriptor = null;
			}
		}
		if (nativeHandle != 0) {
			AMapNativeParticleSystem.nativeDestroy(nativeHandle);
			// Zeroing the handle means a later render would create a fresh native system.
			nativeHandle = 0;
		}
	}

	@Override
	public void remove() throws RemoteException {

	}

	@Override
	public String getLayerType() throws RemoteException {
		if (layerId == null) {
			layerId = host.createId("Particle");
		}
		return layerId;
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public void setAlpha(float alpha) throws RemoteException {
		this.alpha = alpha;
	}

	@Override
	public void setOverLifeModule(ParticleOverLifeModule overLifeModule) {
		if (options != null) {
			options.B(overLifeModule);
		}
		if (nativeHandle != 0 && overLifeModule != null) {

			if (overLifeModule.b() == 0) {
				overLifeModule.a();
			}
			AMapNativeParticleSystem.setParticleOverLifeModule(nativeHandle, overLifeModule.b());
		} else if (options != null) {
			synchronized (this) {
				optionsDirty = true;
			}
		}
	}

	@Override
	public int getZIndex() throws RemoteException {
		return 0;
	}

	@Override
	public boolean isVisible() throws RemoteException {
		return visible;
	}

	@Override
	public void start() {

	}

	@Override
	public void stop() {

	}

	@Override
	public float getAlpha() throws RemoteException {
		return alpha;
	}

	@Override
	public void setStartSpeed(SpeedModule startSpeed) {
		if (options != null) {
			options.F(startSpeed);
		}
		if (nativeHandle != 0 && startSpeed != null) {

			if (startSpeed.getNativeInstance() == 0) {
				startSpeed.createNativeInstance();
			}
			AMapNativeParticleSystem.setParticleStartSpeed(nativeHandle, startSpeed.getNativeInstance());
		} else if (options != null) {
			synchronized (this) {
				optionsDirty = true;
			}
		}
	}

	@Override
	public void setStartParticleSize(int startSize, int endSize) {
		if (options != null) {
			options.G(startSize, endSize);
		}

		if (nativeHandle != 0) {
			AMapNativeParticleSystem.setStartParticleSize(nativeHandle, startSize, endSize);
		} else if (options != null) {
			synchronized (this) {
				optionsDirty = true;
			}
		}
	}

	@Override
	public void setLoop(boolean loop) {
		if (options != null) {
			options.w(loop);
		}

		if (nativeHandle != 0) {
			AMapNativeParticleSystem.setLoop(nativeHandle, loop);
		} else if (options != null) {
			synchronized (this) {
				optionsDirty = true;
			}
		}
	}

	@Override
	public void setTextureDescriptor(BitmapDescriptor descriptor) {
		// Null is ignored and an equal descriptor changes nothing, so an unchanged descriptor
		// never causes a reload.
		if (descriptor == null) {
			return;
		}
		synchronized (this) {
			if (descriptor.equals(textureDescriptor)) {
				return;
			}
			textureLoaded = false;
			this.textureDescriptor = descriptor;
		}
	}

	@Override
	public int getCurrentParticleNum() {
		if (nativeHandle != 0) {
			return AMapNativeParticleSystem.getCurrentParticleNum(nativeHandle);
		}
		return 0;
	}

	@Override
	public void setDuration(long duration) {
		if (options != null) {
			options.v(duration);
		}
		if (nativeHandle != 0) {
			AMapNativeParticleSystem.setDuration(nativeHandle, duration);
		} else if (options != null) {
			synchronized (this) {
				optionsDirty = true;
			}
		}
	}

	@Override
	public boolean isDataReady() throws RemoteException {
		return false;
	}

	@Override
	public void onRemoved() {

	}

	@Override
	public void setVisible(boolean visible) throws RemoteException {
		this.visible = visible;
	}

	@Override
	public boolean onTouchEvent(Overlay overlay) throws RemoteException {
		return false;
	}

	@Override
	public boolean isHidden() {
		return false;
	}

	@Override
	public void setInteractive(boolean interactive) {

	}

	@Override
	public boolean isInteractive() {
		return false;
	}

	@Override
	public void setMaxParticles(int maxParticles) {
		if (options != null) {
			options.x(maxParticles);
		}
		if (nativeHandle != 0) {
			AMapNativeParticleSystem.setMaxParticles(nativeHandle, maxParticles);
		} else if (options != null) {
			synchronized (this) {
				optionsDirty = true;
			}
		}
	}
}
