// Stand-in for Forge 36, which is not served here.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
    private final MatrixStack matrixStack;
    private final ElementType type;

    public RenderGameOverlayEvent(MatrixStack matrixStack, ElementType type) {
        this.matrixStack = matrixStack;
        this.type = type;
    }

    public ElementType getType() {
        return type;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }

    public enum ElementType {
        /**
         * Only two element types exist here, while Forge's enum lists many more.
         */
        HEALTH, FOOD
    }

    public static class Pre extends RenderGameOverlayEvent {
        public Pre(MatrixStack matrixStack, ElementType type) {
            super(matrixStack, type);
        }
    }
}
