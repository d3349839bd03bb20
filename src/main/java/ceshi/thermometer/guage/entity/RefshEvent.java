package ceshi.thermometer.guage.entity;

/** 备忘录已保存：刷新列表 */
public class RefshEvent {
}
