// Stand-in for the game's entity: its level, its tags and its names.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public abstract class Entity {
    public Level f_19853_;
    private final Set<String> tags = new HashSet<>();

    public Level m_183503_() {
        return f_19853_;
    }

    public Set<String> m_19880_() {
        return tags;
    }

    public abstract UUID m_142081_();

    public abstract Component m_7755_();

    public Component m_5446_() {
        return m_7755_();
    }

    /**
     * Returns the name; the game's entity returns its UUID string here, and only players give
     * their profile name.
     */
    public String m_6302_() {
        return m_7755_().getString();
    }

    public void m_6352_(Component message, UUID sender) {
    }
}
