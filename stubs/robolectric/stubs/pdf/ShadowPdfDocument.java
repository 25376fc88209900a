/*
 * Stand-in for the platform's native PDF writer under Robolectric, which has no native part for
 * android.graphics.pdf.PdfDocument. Each page is drawn into an ARGB_8888 bitmap of the page size;
 * writeTo() writes a minimal PDF 1.4 file with one page per finished page, showing its bitmap as
 * a Flate-compressed RGB image (transparent pixels come out white, as on paper).
 */
package stubs.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.Deflater;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    @RealObject
    private PdfDocument realObject;

    private final List<Bitmap> finishedPages = new ArrayList<>();
    private Bitmap currentPage;
    private boolean closed;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        if (currentPage != null) {
            throw new IllegalStateException("Previous page not finished!");
        }
        currentPage = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(),
                Bitmap.Config.ARGB_8888);
        try {
            Constructor<PdfDocument.Page> constructor = PdfDocument.Page.class
                    .getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
            constructor.setAccessible(true);
            return constructor.newInstance(new Canvas(currentPage), pageInfo);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        // This stub ignores the page argument and does not check whether the document is closed,
        // so after close() this throws "No page started!". The platform's finishPage first throws
        // if the document is closed, then rejects a null page with IllegalArgumentException and a
        // page other than the current one with IllegalStateException.
        if (currentPage == null) {
            throw new IllegalStateException("No page started!");
        }
        finishedPages.add(currentPage);
        currentPage = null;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (closed || currentPage != null) {
            throw new IllegalStateException("document is closed or a page is not finished!");
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < finishedPages.size(); i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        addObject(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
        addObject(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count "
                + finishedPages.size() + " >>", null);
        for (int i = 0; i < finishedPages.size(); i++) {
            Bitmap bitmap = finishedPages.get(i);
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int content = 4 + 3 * i;
            int image = 5 + 3 * i;
            addObject(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h
                    + "] /Resources << /XObject << /Im0 " + image + " 0 R >> >> /Contents "
                    + content + " 0 R >>", null);
            byte[] draw = ("q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q\n")
                    .getBytes(StandardCharsets.ISO_8859_1);
            addObject(pdf, offsets, "<< /Length " + draw.length + " >>", draw);
            byte[] pixels = deflate(rgbOnWhite(bitmap));
            addObject(pdf, offsets, "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length "
                    + pixels.length + " >>", pixels);
        }
        int xref = pdf.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n");
        table.append("0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\n");
        table.append("startxref\n").append(xref).append("\n%%EOF\n");
        write(pdf, table.toString());
        pdf.writeTo(out);
    }

    @Implementation
    protected void close() {
        // The native document was never opened, so the platform's close would leave its guard open.
        Object closeGuard = ReflectionHelpers.getField(realObject, "mCloseGuard");
        ReflectionHelpers.callInstanceMethod(closeGuard, "close");
        closed = true;
        currentPage = null;
        finishedPages.clear();
    }

    private static void addObject(ByteArrayOutputStream pdf, List<Integer> offsets,
            String dictionary, byte[] stream) throws IOException {
        offsets.add(pdf.size());
        write(pdf, offsets.size() + " 0 obj\n" + dictionary + "\n");
        if (stream != null) {
            write(pdf, "stream\n");
            pdf.write(stream);
            write(pdf, "\nendstream\n");
        }
        write(pdf, "endobj\n");
    }

    private static void write(ByteArrayOutputStream pdf, String text) throws IOException {
        pdf.write(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    /** Top-to-bottom RGB rows, each pixel blended over white by its alpha. */
    private static byte[] rgbOnWhite(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] rgb = new byte[argb.length * 3];
        for (int i = 0; i < argb.length; i++) {
            int a = argb[i] >>> 24;
            for (int c = 0; c < 3; c++) {
                int value = (argb[i] >> (16 - 8 * c)) & 0xff;
                rgb[3 * i + c] = (byte) ((value * a + 255 * (255 - a)) / 255);
            }
        }
        return rgb;
    }

    private static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[65536];
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        return out.toByteArray();
    }
}
