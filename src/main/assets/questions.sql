create table SelectItem(paper_num integer, question text, answer text, shoucang integer default 0);
create table oprator(paper_num integer, typeid integer, content text, shoucang integer default 0);
insert into SelectItem values(1, '选择题第1题：计算机中数据的最小单位是？A.位 B.字节 C.字 D.字长', 'A', 0);
insert into SelectItem values(2, '选择题第2题：1KB等于多少字节？A.1000 B.1024 C.512 D.2048', 'B', 0);
insert into oprator values(1, 1, '<p>字处理题第1题：按下图设置文档的标题格式。</p><img src="images/word1.png"/>', 0);
insert into oprator values(1, 2, '<p>电子表格题第1题：按下图完成表格的求和计算。</p><img src="images/excel1.png"/>', 0);
insert into oprator values(2, 2, '<p>电子表格题第2题：练习题内容。</p>', 0);
insert into oprator values(1, 3, '<p>演示文稿题第1题：按下图设置幻灯片的版式。</p><img src="images/show1.png"/>', 0);
with recursive n(i) as (select 2 union all select i + 1 from n where i < 31)
insert into oprator select i, 1, '<p>字处理题第' || i || '题：练习题内容。</p>', 0 from n;
with recursive n(i) as (select 2 union all select i + 1 from n where i < 31)
insert into oprator select i, 3, '<p>演示文稿题第' || i || '题：练习题内容。</p>', 0 from n;
