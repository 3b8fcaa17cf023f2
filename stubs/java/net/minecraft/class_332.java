// Stand-in for Minecraft's draw context (class_332): draws into an ARGB image of the window's scaled size, which
// can be read back and written as PNG.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Path;

import javax.imageio.ImageIO;

public class class_332 {
    private final BufferedImage image;

    public class_332(int width, int height) {
        this.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public int method_51421() {
        return image.getWidth();
    }

    public int method_51443() {
        return image.getHeight();
    }

    /**
     * Fills [x1, x2) by [y1, y2), blending the colour over what is there by its alpha.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        for (int y = Math.max(y1, 0); y < Math.min(y2, image.getHeight()); y++) {
            for (int x = Math.max(x1, 0); x < Math.min(x2, image.getWidth()); x++) {
                image.setRGB(x, y, blend(image.getRGB(x, y), color));
            }
        }
    }

    private static int blend(int under, int over) {
        int alpha = over >>> 24;
        int result = Math.min(255, alpha + (under >>> 24) * (255 - alpha) / 255) << 24;
        for (int shift = 0; shift < 24; shift += 8) {
            int channel = ((over >> shift & 0xFF) * alpha + (under >> shift & 0xFF) * (255 - alpha)) / 255;
            result |= channel << shift;
        }
        return result;
    }

    /**
     * Text with its shadow: the same text a pixel down and right, at a quarter of the brightness.
     */
    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        drawText(textRenderer, text.getString(), x + 1, y + 1, (color & 0xFCFCFC) >> 2 | color & 0xFF000000);
        drawText(textRenderer, text.getString(), x, y, color);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_27535(textRenderer, text, centerX - textRenderer.method_1727(text.getString()) / 2, y, color);
    }

    private void drawText(class_327 textRenderer, String text, int x, int y, int color) {
        Graphics2D graphics = image.createGraphics();
        graphics.setFont(textRenderer.font);
        graphics.setColor(new Color(color, true));
        graphics.drawString(text, x, y + graphics.getFontMetrics().getAscent());
        graphics.dispose();
    }

    public int getPixel(int x, int y) {
        return image.getRGB(x, y);
    }

    public void writePng(Path file) throws IOException {
        ImageIO.write(image, "png", file.toFile());
    }
}
