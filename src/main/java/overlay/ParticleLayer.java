/*
 * Declares the settings of a particle layer. These are capacity, duration, loop and pre-warm
 * flags, particle life, and the emission, shape, speed, colour and over-life modules. It also
 * covers start size and texture, plus a live particle count and start and stop.
 */
package overlay;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.particle.ParticleOverLifeModule;

import particle.ColorModule;
import particle.EmissionModule;
import particle.ShapeModule;
import particle.SpeedModule;

/**
 * The particle system settings of a particle layer.
 */
public interface ParticleLayer {

    void setMaxParticles(int maxParticles);

    void setDuration(long duration);

    void setLoop(boolean loop);

    void setPreWarm(boolean preWarm);

    void setLifeTime(long lifeTime);

    void setEmission(EmissionModule emission);

    void setParticleShape(ShapeModule shape);

    void setStartSpeed(SpeedModule speed);

    void setStartColor(ColorModule color);

    void setOverLifeModule(ParticleOverLifeModule overLife);

    void setStartParticleSize(int startSize, int endSize);

    void setTextureDescriptor(BitmapDescriptor descriptor);

    int getCurrentParticleNum();

    void start();

    void stop();
}
