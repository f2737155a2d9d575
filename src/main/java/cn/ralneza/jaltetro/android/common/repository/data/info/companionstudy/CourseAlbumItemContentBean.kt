/*
 * Declares an empty final class with no fields, methods or constructor parameters.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

class CourseAlbumItemContentBean
