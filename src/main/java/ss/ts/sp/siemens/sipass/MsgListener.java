/*
 * Declares the single callback through which COM event arguments reach Service as an array of
 * variants.
 */
package ss.ts.sp.siemens.sipass;

import com.jacob.com.Variant;

interface MsgListener {
    void OnEvent(Variant[] args);
}
