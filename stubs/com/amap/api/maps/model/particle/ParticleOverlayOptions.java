/*
 * Setters store their argument unchecked and return this, and getters return it. Unset values stay
 * 0, false or null, except alpha, which starts at 1, and visible, which starts true.
 */
package com.amap.api.maps.model.particle;

import com.amap.api.maps.model.BitmapDescriptor;

import particle.ColorModule;
import particle.EmissionModule;
import particle.ShapeModule;
import particle.SpeedModule;

/**
 * Stand-in for the outside particle overlay options: each value that the particle layer reads
 * (c e g h i j k l m n o p s t) with its setter (v w x y z B D E F G H I, setIcon).
 */
public class ParticleOverlayOptions {
    private BitmapDescriptor icon;
    private int maxParticles;
    private boolean loop;
    private long duration;
    private long lifeTime;
    private EmissionModule emission;
    private ShapeModule shape;
    private SpeedModule speed;
    private ColorModule color;
    private ParticleOverLifeModule overLife;
    private int startSize;
    private int endSize;
    private float alpha = 1.0f;
    private boolean visible = true;

    public ParticleOverlayOptions setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public BitmapDescriptor e() {
        return icon;
    }

    public ParticleOverlayOptions x(int maxParticles) {
        this.maxParticles = maxParticles;
        return this;
    }

    public int g() {
        return maxParticles;
    }

    public ParticleOverlayOptions w(boolean loop) {
        this.loop = loop;
        return this;
    }

    public boolean s() {
        return loop;
    }

    public ParticleOverlayOptions v(long duration) {
        this.duration = duration;
        return this;
    }

    public long c() {
        return duration;
    }

    public ParticleOverlayOptions z(long lifeTime) {
        this.lifeTime = lifeTime;
        return this;
    }

    public long i() {
        return lifeTime;
    }

    public ParticleOverlayOptions y(EmissionModule emission) {
        this.emission = emission;
        return this;
    }

    public EmissionModule h() {
        return emission;
    }

    public ParticleOverlayOptions D(ShapeModule shape) {
        this.shape = shape;
        return this;
    }

    public ShapeModule k() {
        return shape;
    }

    public ParticleOverlayOptions F(SpeedModule speed) {
        this.speed = speed;
        return this;
    }

    public SpeedModule m() {
        return speed;
    }

    public ParticleOverlayOptions E(ColorModule color) {
        this.color = color;
        return this;
    }

    public ColorModule l() {
        return color;
    }

    public ParticleOverlayOptions B(ParticleOverLifeModule overLife) {
        this.overLife = overLife;
        return this;
    }

    public ParticleOverLifeModule j() {
        return overLife;
    }

    public ParticleOverlayOptions G(int startSize, int endSize) {
        this.startSize = startSize;
        this.endSize = endSize;
        return this;
    }

    public int n() {
        return startSize;
    }

    public int p() {
        return endSize;
    }

    public ParticleOverlayOptions I(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public float o() {
        return alpha;
    }

    public ParticleOverlayOptions H(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean t() {
        return visible;
    }
}
