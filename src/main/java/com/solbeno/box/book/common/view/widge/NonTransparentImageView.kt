/*
 * ImageView that refuses an ACTION_DOWN landing on a pixel of value 0, so the touch can reach
 * views beneath. It maps the touch point to bitmap coordinates by plain width and height ratios,
 * which treats the bitmap as stretched to fill the view.
 */
package com.solbeno.box.book.common.view.widge

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class NonTransparentImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    if (event != null && event.action == MotionEvent.ACTION_DOWN) {
      val drawable = drawable
      // Drawables that are not bitmaps get normal touch handling.
      if (drawable !is BitmapDrawable) {
        return super.onTouchEvent(event)
      }

      val bitmap = drawable.bitmap ?: return super.onTouchEvent(event)

      // 获取点击坐标在图像中的位置
      val x = event.x
      val y = event.y
      // For example, a 200 px wide bitmap in a 100 px view gives a scale of 2, so a touch at x=30
      // reads pixel 60.
      val scaleX = bitmap.width.toFloat() / width
      val scaleY = bitmap.height.toFloat() / height
      val transformedX = (x * scaleX).toInt()
      val transformedY = (y * scaleY).toInt()

      // 判断是否点击到不透明像素
      if (transformedX < bitmap.width && transformedY < bitmap.height){
        val pixel = bitmap.getPixel(transformedX, transformedY)
        if (pixel == 0x00000000) {
          // 点击到透明像素，不消耗事件
          return false
        }
      }
    }
    // Other actions, opaque hits and points outside the bitmap all go through normal handling.
    return super.onTouchEvent(event);
  }
}
