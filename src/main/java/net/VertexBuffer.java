/*
 * Collects 3D positions on the heap and hands them to an OpenGL array buffer for drawing. Calls go
 * in order: addVertex or addVertexD queue coordinates, upload copies them into the GPU buffer and
 * records the vertex count, and draw can then run any number of times. A draw before any upload
 * uses a count of 0. The constructor creates the buffer name, so an OpenGL context must be current
 * on the calling thread.
 */
package net;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.nv;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL15;

/**
 * A simple vertex buffer that can be used to upload vertices to the GPU.
 */
public class VertexBuffer {
    private int bufferId;
    /**
     * Flat list of boxed floats, three per vertex, in x, y, z order.
     */
    private final List vertices = new ArrayList();
    /**
     * Set by upload to the number of whole vertices; draw passes it to glDrawArrays.
     */
    private int vertexCount = 0;
    public static boolean busy;

    public VertexBuffer() {
        this.allocate();
    }

    public void allocate() {
        this.bufferId = GL15.glGenBuffers();
    }

    public void addVertex(float x, float y, float z) {
        this.vertices.add(Float.valueOf(x));
        this.vertices.add(Float.valueOf(y));
        this.vertices.add(Float.valueOf(z));
    }

    public void addVertexD(double x, double y, double z) {
        // Doubles are narrowed to float, so any precision beyond float is lost.
        this.vertices.add(Float.valueOf((float) x));
        this.vertices.add(Float.valueOf((float) y));
        this.vertices.add(Float.valueOf((float) z));
    }

    public void upload() {
        boolean busy = VertexBuffer.busy;
        // The direct buffer is sized to the float count; the later flip sets the limit so
        // glBufferData sends exactly the floats written.
        FloatBuffer buffer = BufferUtils.createFloatBuffer(this.vertices.size());
        Iterator iterator = this.vertices.iterator();
        boolean checkNext = !busy;
        while (true) {
            Object value;
            if (checkNext) {
                if (iterator.hasNext()) {
                    checkNext = false;
                    continue;
                }
                buffer.flip();
                // Integer division drops a partial vertex: 7 floats give 2 vertices, and the
                // leftover float is uploaded but never drawn.
                this.vertexCount = this.vertices.size() / 3;
                value = this.vertices;
                if (!busy) {
                    // Clearing lets the next upload start from fresh vertices, and each upload
                    // replaces the whole buffer's data.
                    this.vertices.clear();
                    GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, this.bufferId);
                    GL15.glBufferData(GL15.GL_ARRAY_BUFFER, buffer, GL15.GL_STATIC_DRAW);
                    GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
                    if (!nv.vb) {
                        return;
                    }
                    VertexBuffer.busy = !busy;
                    return;
                }
            } else {
                value = iterator.next();
            }
            buffer.put(((Float) value).floatValue());
            checkNext = true;
        }
    }

    public void draw(int mode) {
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, this.bufferId);
        // Stride 0 and offset 0 read tightly packed x, y, z floats from the start of the bound
        // buffer.
        GL11.glVertexPointer(3, GL11.GL_FLOAT, 0, 0L);
        GL11.glEnableClientState(GL11.GL_VERTEX_ARRAY);
        GL11.glDrawArrays(mode, 0, this.vertexCount);
        GL11.glDisableClientState(GL11.GL_VERTEX_ARRAY);
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
    }
}
